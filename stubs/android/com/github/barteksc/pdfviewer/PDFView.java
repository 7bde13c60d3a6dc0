// Stand-in for PDFView of com.github.barteksc:android-pdf-viewer (not served). It renders no PDF
// content: it opens the asset, keeps the page order, and shows the current page as a plain white
// page with its document page number; a swipe or jumpTo changes the page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

public class PDFView extends View {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page\\b");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private Configurator config;
    private int[] pages = new int[0];
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The library reports a tap only once a single tap is confirmed, not part of a
                // double tap; this stub reports every tap up.
                return config != null && config.onTapListener != null && config.onTapListener.onTap(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (config == null || !config.enableSwipe) {
                    return false;
                }
                // The library scrolls by the fling's distance; this stub moves exactly one page
                // per fling, forward for a negative velocity (swiping left or up) and back
                // otherwise, clamped by jumpTo.
                jumpTo(currentPage + ((config.swipeHorizontal ? velocityX : velocityY) < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pages.length;
    }

    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pages.length - 1));
        if (config.onPageChangeListener != null) {
            config.onPageChangeListener.onPageChanged(currentPage, pages.length);
        }
        if (config.onPageScrollListener != null) {
            config.onPageScrollListener.onPageScrolled(currentPage,
                    pages.length > 1 ? currentPage / (float) (pages.length - 1) : 0);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (config == null || pages.length == 0) {
            return;
        }
        float width = getWidth(), height = getHeight();
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(height / 10);
        canvas.drawText(String.valueOf(pages[currentPage] + 1), width / 2,
                (height - paint.ascent() - paint.descent()) / 2, paint);
        // The library calls onDrawAll once for each visible page with that page's size; this stub
        // calls both listeners once per draw with the whole view's size.
        if (config.onDrawListener != null) {
            config.onDrawListener.onLayerDrawn(canvas, width, height, currentPage);
        }
        if (config.onDrawAllListener != null) {
            config.onDrawAllListener.onLayerDrawn(canvas, width, height, currentPage);
        }
    }

    private static int countPages(InputStream document) throws IOException {
        Matcher matcher = PAGE_OBJECT.matcher(new String(document.readAllBytes(), StandardCharsets.ISO_8859_1));
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    public class Configurator {
        private final String assetName;
        private int[] pageNumbers;
        private int defaultPage;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private OnDrawListener onDrawListener;
        private OnDrawListener onDrawAllListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageScrollListener onPageScrollListener;
        private OnRenderListener onRenderListener;
        private OnTapListener onTapListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator pages(int... pageNumbers) {
            this.pageNumbers = pageNumbers;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator onDraw(OnDrawListener onDrawListener) {
            this.onDrawListener = onDrawListener;
            return this;
        }

        public Configurator onDrawAll(OnDrawListener onDrawAllListener) {
            this.onDrawAllListener = onDrawAllListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScrollListener) {
            this.onPageScrollListener = onPageScrollListener;
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        public Configurator onTap(OnTapListener onTapListener) {
            this.onTapListener = onTapListener;
            return this;
        }

        // The options below shape a renderer's output; this stand-in renders no PDF content.
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public void load() {
            // The library decodes the document in the background, reports the load later and sends
            // failures to its error listener; here the asset is read on the calling thread, an
            // IOException is thrown wrapped, and the load, render and page listeners all run
            // before load returns.
            try (InputStream document = getContext().getAssets().open(assetName)) {
                pages = pageNumbers != null ? pageNumbers : IntStream.range(0, countPages(document)).toArray();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            config = this;
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pages.length);
            }
            if (onRenderListener != null) {
                onRenderListener.onInitiallyRendered(pages.length);
            }
            jumpTo(defaultPage);
        }
    }
}
