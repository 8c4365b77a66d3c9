package app.callbacks;

import com.belriza.avislearningapp.activity.SearchActivity;

public class SearchCancelListener implements e.e.c_2 {
    public SearchCancelListener(final SearchActivity activity) {
    }

    @Override
    public void a() {

    }
}
