// Stand-in for Matisse's Glide image engine (the stand-in picker shows no thumbnails).
package e.l.a.j.a;

public class a {
}
