/*
 * Turns a tap on a study material category into a launch of MaterialActivity, sending the tapped
 * category's title and id along as extras.
 */
package app.fragment.bottom.listeners;

import android.content.Intent;

import com.belriza.avislearningapp.activity.MaterialActivity;
import com.belriza.avislearningapp.adapter.GetMaterialAdapter;
import com.belriza.avislearningapp.fragment.BottomFragment.StudyMaterialFragment;

public class StudyMaterialItemClickListener implements GetMaterialAdapter.OnItemClickListener{
    public final StudyMaterialFragment studyMaterialFragment;

    public StudyMaterialItemClickListener(StudyMaterialFragment studyMaterialFragment) {
        this.studyMaterialFragment = studyMaterialFragment;
    }

    @Override
    public void onItemClick(int position) {
        // position must match an index in the fragment's categories list, in the same order the
        // adapter shows them; unlike the buy-a-course listener, the title goes under the key
        // catName, which MaterialActivity must read.
        String catName = studyMaterialFragment.categories.get(position).getTitle();
        String catId = studyMaterialFragment.categories.get(position).getCategoryId();

        Intent intent = new Intent(studyMaterialFragment.getContext(), MaterialActivity.class);
        intent.putExtra("catName", catName);
        intent.putExtra("catId", catId);
        studyMaterialFragment.startActivity(intent);
    }
}
