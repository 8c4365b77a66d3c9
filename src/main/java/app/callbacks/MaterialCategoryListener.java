/*
 * Implements the material adapter's click interface against the material screen; it only stores
 * the activity reference, which is fixed at construction.
 */
package app.callbacks;

import com.belriza.avislearningapp.activity.MaterialActivity;
import com.belriza.avislearningapp.adapter.MaterialCategoryAdapter;

public class MaterialCategoryListener implements MaterialCategoryAdapter.OnMaterialClickListener {
	public final MaterialActivity materialActivity;

	public MaterialCategoryListener(MaterialActivity materialActivity) {
		this.materialActivity = materialActivity;
	}
}
