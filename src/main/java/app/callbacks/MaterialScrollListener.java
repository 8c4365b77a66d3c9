/*
 * Endless-scroll hook for the material list: when the base listener asks for more, it loads the
 * next page of the activity's current category.
 */
package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belriza.avislearningapp.activity.MaterialActivity;
import com.belriza.avislearningapp.utils.EndlessRecyclerViewScrollListener;

public class MaterialScrollListener extends EndlessRecyclerViewScrollListener {
	public final MaterialActivity materialActivity;


	public MaterialScrollListener(MaterialActivity materialActivity, LinearLayoutManager layoutManager) {
		super(layoutManager);
		this.materialActivity = materialActivity;
	}

	@Override
	public void onLoadMore(int page, int totalItemsCount) {
		// The base listener's page number is sent one higher, so page 1 here asks for page 2.
		materialActivity.loadMaterials(materialActivity.categoryId, page + 1);
	}
}
