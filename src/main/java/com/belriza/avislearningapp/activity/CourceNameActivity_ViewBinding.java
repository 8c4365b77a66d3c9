/*
 * Binds CourceNameActivity's text views to their layout ids and wires the buy and back buttons;
 * ButterKnife.bind in the activity's onCreate builds it with the content view as source. Each
 * lookup fails at once if the id is missing or the view is not a TextView.
 */
package com.belriza.avislearningapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.avis.R;

public class CourceNameActivity_ViewBinding
    implements Unbinder
{

    public CourceNameActivity_ViewBinding(final CourceNameActivity target, View source)
    {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDiscription = Utils.findRequiredViewAsType(source, R.id.tvDiscription, "field 'tvDiscription'", TextView.class);
        target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tvCourseDuration, "field 'tvCourseDuration'", TextView.class);

        target.tvShortDescription = Utils.findRequiredViewAsType(source, R.id.tvShortDescription, "field 'tvShortDescription'", TextView.class);
        target.tvHaveMCQ = Utils.findRequiredViewAsType(source, R.id.tvHaveMCQ, "field 'tvHaveMCQ'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvQuiz = Utils.findRequiredViewAsType(source, R.id.tvQuiz, "field 'tvQuiz'", TextView.class);
        // The buy button passes the current course to checkout along with the type "Cource" and
        // the course id.
        View view = Utils.findRequiredView(source, R.id.btnbuy, "method 'onClickPayNow'");
        // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a
        // quick double tap opens checkout once.
        android.view.View.OnClickListener payNowListener = new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                // Opens checkout for the shown course
                CourceNameActivity activity = target;
                Intent intent = new Intent(activity, CheckoutActivity.class);
                intent.putExtra("type", "Cource");
                // The model is read at click time: binding runs in onCreate before the model is
                // read from the Intent, so capturing it in the constructor would get null.
                intent.putExtra("Course_category_model", activity.courseCategoryModel);
                intent.putExtra("id", activity.courseCategoryModel.getCourseId());
                // Without NEW_TASK, CLEAR_TASK does nothing: back from checkout comes back to
                // this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }

        };
        view.setOnClickListener(payNowListener);
        android.view.View.OnClickListener onclicklistener;
        View view1 = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        // The back arrow goes through onBackPressed.
        onclicklistener = new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0)
            {
                target.onBackPressed();
            }

        };
        view1.setOnClickListener(onclicklistener);
    }

    /**
     * Nothing is released here; the activity keeps its view references and listeners after unbind.
     */
    public void unbind()
    {
    }
}
