package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import c.l.d.q;
import c.l.d.v;

import com.belriza.avislearningapp.fragment.PurchaseFragment;
import com.belriza.avislearningapp.fragment.UploadedFragment;

/**
 * Pager with two known pages, the purchases page and then the uploads page.
 */
public class PurchaseUploadPagerAdapter extends v {

    public int pageCount;

    /**
     * pageCount decides how many pages are requested. Only positions 0 and 1 produce a fragment.
     */
    public PurchaseUploadPagerAdapter(Context context, q fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment a(int position) {
        switch (position) {
            case 0:
                return new PurchaseFragment();
            case 1:
                return new UploadedFragment();

        }
        return null;
    }

    @Override
    public int a() {
        return pageCount;
    }
}
