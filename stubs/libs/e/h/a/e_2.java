// Stand-in for the Paytm PG SDK's transaction callback (only the response method is called).
package e.h.a;

import android.os.Bundle;

public interface e_2 {

    void a(Bundle response);
}
