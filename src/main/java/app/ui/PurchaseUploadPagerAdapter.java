/*
 * Pages two tabs: index 0 creates the purchase fragment and index 1 the uploaded fragment, with
 * the page count supplied by the caller.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belriza.avislearningapp.fragment.PurchaseFragment;
import com.belriza.avislearningapp.fragment.UploadedFragment;

public class PurchaseUploadPagerAdapter extends FragmentPagerAdapter {

    public int pageCount;

    public PurchaseUploadPagerAdapter(Context context, FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, and
        // each such call builds a new one.
        switch (position) {
            case 0:
                return new PurchaseFragment();
            case 1:
                return new UploadedFragment();

        }
        // Any position other than 0 or 1 lands here, for example index 2 when pageCount is 3.
        return null;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
