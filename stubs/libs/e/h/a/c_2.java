// Stand-in for the Paytm PG SDK's order (the payment parameters of one transaction).
package e.h.a;

import java.util.HashMap;
import java.util.Map;

public class c_2 {

    final Map<String, String> params;

    public c_2(HashMap<String, String> params) {
        this.params = params == null ? new HashMap<String, String>() : new HashMap<String, String>(params);
    }
}
