package app.util;

import android.widget.EditText;

import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.LoadingView;

/**
 * Small helpers the screens share.
 */
public final class Utils {

    /**
     * Only static helpers; no instances.
     */
    private Utils() {
    }

    /**
     * Shows the loading view and returns the server interface; the call's callback hides the view
     * again.
     */
    public static <T> T createService(LoadingView loadingView, Class<T> service) {
        // Shown before the service is created; whoever runs the call must hide it in both
        // callbacks.
        loadingView.showLoadingView();
        return ApiClient.getClient().create(service);
    }

    /**
     * The text of the field without leading and trailing blanks; never null.
     */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Starts a builder holding s; a null s appends the text "null".
     */
    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }
}
