package hu.caltelix.mostforum.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * A photo ("url") full screen and zoomable, under its name ("name", a String or CharSequence).
 */
public class ExpertProfileImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getCharSequenceExtra("name"));
        PhotoView photoView = new PhotoView(this);
        setContentView(photoView);
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("url"), photoView);
    }
}
