/*
 * Supplies category models to a spinner. Both the closed view and each drop-down row are built
 * from the same row layout and show the item's title. Both views draw the item at index 0 in gray
 * and every other item in black, so the first entry looks different whether the spinner is open or
 * closed.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belriza.avislearningapp.model.CategoryModel;

import in.avis.R;

import java.util.List;

/**
 * A class to handle category spinner layout list
 */
public class CategoryAdapter extends ArrayAdapter<CategoryModel> {

    public LayoutInflater inflater;

    public CategoryAdapter(Activity activity, int resource, int textViewResourceId, List<CategoryModel> objects) {
        super(activity, resource, textViewResourceId, objects);
        // The inflater comes from the activity once and is reused for every row.
        inflater = activity.getLayoutInflater();

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its text and color are reset below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_category_name_inflator, parent, false);
        }

        //Get the current item
        CategoryModel current = getItem(position);
        TextView tvCategoryName = convertView.findViewById(R.id.tvSpinnerCategoryName);
        // String.valueOf turns a null title into the text "null" instead of throwing.
        tvCategoryName.setText(String.valueOf(current.getTitle()));

        // The color is set on both branches because a recycled row may still carry the other
        // color.
        if (position == 0) {
            tvCategoryName.setTextColor(Color.GRAY);
        } else {
            tvCategoryName.setTextColor(Color.BLACK);
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryModel current = getItem(position);
        // Unlike the drop-down rows, this view inflates a fresh row on every call and ignores
        // convertView; with a null root, the layout's own root parameters are not applied.
        convertView = inflater.inflate(R.layout.spinner_category_name_inflator, null, true);
        TextView tvCategoryName = convertView.findViewById(R.id.tvSpinnerCategoryName);
        tvCategoryName.setText(String.valueOf(current.getTitle()));

        if (position == 0) {
            tvCategoryName.setTextColor(Color.GRAY);
        } else {
            tvCategoryName.setTextColor(Color.BLACK);
        }

        return convertView;
    }
}
