// Stand-in for Matisse's selection spec (the shared picker settings the caller assigns).
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;
import java.util.Set;

public final class SelectionSpec {

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    public int orientation;
    public boolean countable;
    /** Maximum number of files to pick. */
    public int maxSelectable;
    public int maxImageSelectable;
    public int maxVideoSelectable;
    /** The stand-in picker applies no filters. */
    public List<?> filters;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int spanCount;
    public int gridExpectedSize;
    public float thumbnailScale;
    public GlideEngine imageEngine;
    public boolean hasInited;
    public boolean originalable;
    public boolean autoHideToobar;
    public int originalMaxSize;
    public boolean showPreview;

    private SelectionSpec() {
    }

    /**
     * Unlike Matisse, there is no reset or clean instance, so fields keep earlier values or Java
     * defaults, such as maxSelectable 0.
     */
    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
