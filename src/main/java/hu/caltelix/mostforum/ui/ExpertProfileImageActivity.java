package hu.caltelix.mostforum.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The speaker's photo ("url") full screen and zoomable, under the speaker's name ("name").
 */
public class ExpertProfileImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
        PhotoView photoView = new PhotoView(this);
        setContentView(photoView);
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("url"), photoView);
    }
}
