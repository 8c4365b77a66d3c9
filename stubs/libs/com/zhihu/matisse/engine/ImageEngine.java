// Stand-in for Matisse's ImageEngine (the type of SelectionSpec.imageEngine; the stand-in picker loads no images).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
