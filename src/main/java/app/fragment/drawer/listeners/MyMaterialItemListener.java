/*
 * Gives MyMaterialAdapter a material click listener tied to the my material fragment, which it
 * keeps in a public final field for the listener's whole life.
 */
package app.fragment.drawer.listeners;

import com.belriza.avislearningapp.adapter.MyMaterialAdapter;
import com.belriza.avislearningapp.fragment.navigationdrawer.MyMaterialFragment;

public class MyMaterialItemListener implements MyMaterialAdapter.OnMaterialClickListener {
    public final MyMaterialFragment myMaterialFragment;

    public MyMaterialItemListener(MyMaterialFragment myMaterialFragment) {
        this.myMaterialFragment = myMaterialFragment;
    }
}
