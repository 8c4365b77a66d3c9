// Stand-in for Matisse's Glide image engine (the stand-in picker shows no thumbnails).
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
