// Stand-in for Matisse's selection spec (the shared picker settings the caller assigns).
package e.l.a.l.a;

import java.util.Set;

public class e_2 {

    public Set<e.l.a.a> a_5;
    public boolean b;
    public boolean c;
    public int d;
    public int e_4;
    public boolean f;
    /** Maximum number of files to pick. */
    public int g;
    public int h;
    public int i;
    public Object j;
    public boolean k;
    public e.l.a.l.a.b_2 l;
    public int m;
    public int n;
    public float o;
    public e.l.a.j.a.a p;
    public boolean q;
    public boolean s;
    public boolean t;
    public int u;
    public boolean w;

    /** Holder of the singleton. */
    public static final class b_2 {
        public static final e_2 a = new e_2();
    }
}
