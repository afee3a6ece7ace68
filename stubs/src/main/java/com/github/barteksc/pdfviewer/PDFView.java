// Stand-in for android-pdf-viewer's PDFView (native pdfium can't load here): draws pages through
// pdfbox-android, one page at a time at the view's width, with the members this app calls.
// A fling (up/down, or sideways with swipeHorizontal) moves to the next/previous page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Load options collected in a Configurator are applied by open, which closes any earlier document
 * and resets the page state. onDraw then renders the current page lazily into a cached bitmap
 * scaled to the view's width. jumpTo, a size change or a new load drops that cache, so the next
 * draw renders the page again. Flings reach jumpTo through the gesture detector, and jumpTo clamps
 * the page to the document's range.
 */
public class PDFView extends View {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint();
    private final GestureDetector gestures;
    private Configurator config;
    private PDDocument document;
    private Bitmap pageBitmap;
    private int currentPage;
    private int pageCount;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PDFBoxResourceLoader.init(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (document == null || !config.swipe) {
                    return false;
                }
                int next = currentPage + ((config.horizontal ? vx : vy) < 0 ? 1 : -1);
                if (next >= 0 && next < pageCount) {
                    jumpTo(next);
                }
                return true;
            }
        });
    }

    // Shrunken useBestQuality: pdfbox always renders ARGB_8888, so nothing to change.
    public void c0(boolean bestQuality) {
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath())
                : getContext().getContentResolver().openInputStream(uri));
    }

    // Shrunken fromUri.
    public Configurator v(Uri uri) {
        return fromUri(uri);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void jumpTo(int page) {
        if (document == null) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        pageBitmap = null;
        invalidate();
        if (config.onPageChange != null) {
            config.onPageChange.onPageChanged(currentPage, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        pageBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (document == null || getWidth() == 0) {
            return;
        }
        if (pageBitmap == null) {
            try {
                PDFRenderer renderer = new PDFRenderer(document);
                if (!config.annotations) {
                    renderer.setAnnotationsFilter(a -> false);
                }
                float scale = getWidth() / document.getPage(currentPage).getCropBox().getWidth();
                pageBitmap = renderer.renderImage(currentPage, scale);
            } catch (IOException e) {
                if (config.onPageError != null) {
                    config.onPageError.onLoadError(currentPage, e);
                }
                return;
            }
        }
        float height = getWidth() * pageBitmap.getHeight() / (float) pageBitmap.getWidth();
        canvas.drawBitmap(pageBitmap, null, new RectF(0, 0, getWidth(), height), paint);
    }

    private void open(Configurator c) {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
        }
        document = null;
        pageBitmap = null;
        pageCount = 0;
        currentPage = 0;
        config = c;
        paint.setFilterBitmap(c.antialiasing);
        invalidate();
        // Opens and parses the document on the calling thread, unlike the library, which decodes
        // in a background task; only the load and error callbacks are posted to the main thread.
        try (InputStream in = c.source.call()) {
            document = PDDocument.load(in, c.password == null ? "" : c.password);
        } catch (Exception e) {
            // The app recognises a password failure by this message.
            Throwable error = e instanceof InvalidPasswordException
                    ? new IOException("Password required or incorrect password", e) : e;
            if (c.onError != null) {
                main.post(() -> c.onError.onError(error));
            }
            return;
        }
        pageCount = document.getNumberOfPages();
        main.post(() -> {
            if (config != c) {
                return;
            }
            if (c.onLoad != null) {
                c.onLoad.onLoadComplete(pageCount);
            }
            jumpTo(c.defaultPage);
        });
    }

    // Load options; the one-letter names are the shrunken ones the app calls.
    public class Configurator {
        private final Callable<InputStream> source;
        private String password;
        private int defaultPage;
        private boolean swipe = true;
        private boolean horizontal;
        private boolean annotations;
        private boolean antialiasing = true;
        private OnErrorListener onError;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageErrorListener onPageError;

        private Configurator(Callable<InputStream> source) {
            this.source = source;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        // defaultPage
        public Configurator a(int page) {
            defaultPage = page;
            return this;
        }

        // enableAnnotationRendering
        public Configurator b(boolean enable) {
            annotations = enable;
            return this;
        }

        // enableAntialiasing
        public Configurator c(boolean enable) {
            antialiasing = enable;
            return this;
        }

        // enableDoubletap: the stand-in has no zoom, so nothing to enable.
        public Configurator d(boolean enable) {
            return this;
        }

        // enableSwipe
        public Configurator e(boolean enable) {
            swipe = enable;
            return this;
        }

        // load
        public void g() {
            open(this);
        }

        // onError
        public Configurator h(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        // onLoad
        public Configurator i(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        // onPageChange
        public Configurator j(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        // onPageError
        public Configurator k(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        // scrollHandle: accepted and ignored (one page at a time, nothing to scroll).
        public Configurator p(ScrollHandle handle) {
            return this;
        }

        // spacing between pages in dp: one page at a time, so unused.
        public Configurator q(int spacingDp) {
            return this;
        }

        // swipeHorizontal
        public Configurator r(boolean horizontal) {
            this.horizontal = horizontal;
            return this;
        }
    }
}
