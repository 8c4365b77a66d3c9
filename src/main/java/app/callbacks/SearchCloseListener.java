package app.callbacks;

import com.belriza.avislearningapp.activity.SearchActivity;

public class SearchCloseListener implements e.e.e_2 {
    public SearchCloseListener(final SearchActivity activity) {
    }

    @Override
    public void a() {

    }
}
