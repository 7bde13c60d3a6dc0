/*
 * Full-screen image viewer: it reads a list of image strings and a start index from the launching
 * intent's extras and shows them in a swipeable pager of zoomable PhotoViews filled by Glide. It
 * also attaches a vertical slide gesture to the activity through SliderUtils. onCreate fixes the
 * order: window flags, then the content view, then initializeViews (which needs the inflated
 * pager), then the slider. TouchImageAdapter inflates one page per string on demand, shows a
 * spinner until Glide delivers the drawable, and removes pages when the pager discards them.
 */
package bravevel.teacher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.komi.slider.ISlider;
import com.komi.slider.SliderConfig;
import com.komi.slider.SliderUtils;
import com.komi.slider.position.SliderPosition;

import bravevel.teacher.widget.ExtendedViewPager;

import java.util.ArrayList;

public class ImagesViewerActivity extends AppCompatActivity {

    /**
     * Index of the page opened first; Bundle.getInt yields 0 when the "Start_Position" extra is
     * absent.
     */
    int Start_Position;
    /**
     * Replaced by the "Images" extra in initializeViews; if that extra is missing the list becomes
     * null and the adapter reports zero pages.
     */
    ArrayList<String> images= new ArrayList<>();
    ExtendedViewPager viewpagerimageEnhance;
    SliderConfig mConfig;
    ISlider iSlider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView, since Android rejects window feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //enable full screen
        setContentView(R.layout.activity_images_viewer);
        initializeViews();
        setListener();
        mConfig = new SliderConfig.Builder()
                .primaryColor(ContextCompat.getColor(this, R.color.transparent))
                .secondaryColor(Color.TRANSPARENT)
                .position(SliderPosition.VERTICAL)
                .velocityThreshold(2400f)
                .distanceThreshold(0.25f)
                .edge(true)
                .build();
        iSlider = SliderUtils.attachActivity(this, mConfig);
    }

    public void initializeViews()
    {
        viewpagerimageEnhance= findViewById(R.id.viewpagerimageEnhance);
        // Precondition: the intent carries extras, with "Images" as an ArrayList of strings Glide
        // can load and "Start_Position" as an int; a missing bundle makes the next line throw.
        Bundle bundle = getIntent().getExtras();
        images = (ArrayList<String>) bundle.get("Images");
        Start_Position = bundle.getInt("Start_Position");
        viewpagerimageEnhance.setAdapter(new TouchImageAdapter(ImagesViewerActivity.this, images));
        // Set after the adapter so the index refers to real pages; with 5 images, 2 opens the
        // third page, and ViewPager clamps out-of-range values into 0..4.
        viewpagerimageEnhance.setCurrentItem(Start_Position);
    }

    public void setListener(){


    }


    class TouchImageAdapter extends PagerAdapter {


        AppCompatActivity activity;
        ArrayList<String> images;
        LayoutInflater inflater;
        /**
         * Holds only the most recently inflated page; each instantiateItem call overwrites it.
         */
        View convertView;


        public TouchImageAdapter(AppCompatActivity activity,ArrayList<String> images) {
            this.activity = activity;
            this.images = images;
        }

        @Override
        public int getCount() {
            return images != null ? images.size():0;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {

            final ViewHolder viewHolder = new ViewHolder();
            // Fetched once from the container's context and reused for every later page.
            if (inflater == null) {
                inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }

            convertView = inflater.inflate(R.layout.item_image_viewer, container, false);
            viewHolder.imgview = convertView.findViewById(R.id.imageEnhance);
            viewHolder.prgrsbar_individualimageview = convertView.findViewById(R.id.prgrsbar_individualimageview);
            Load_Picture(viewHolder.imgview, images.get(position),viewHolder.prgrsbar_individualimageview);
            // The same view is added and returned, so isViewFromObject's identity check matches it
            // and destroyItem can remove it directly.
            container.addView(convertView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Returning false from both callbacks lets Glide still update the PhotoView itself; the
         * spinner is hidden only when a drawable arrives and stays visible after a failure.
         */
        public void Load_Picture(final PhotoView imageView, String imageUrl,final ProgressBar progressBar) {
            Glide.with(activity).load(imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    imageView.setImageDrawable(resource);
                    return false;
                }
            }).into(imageView);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Groups the two views of one page; it is built anew per page and never stored, so nothing
         * is recycled.
         */
        class ViewHolder {
            PhotoView imgview;
            ProgressBar prgrsbar_individualimageview;

        }
    }

}
