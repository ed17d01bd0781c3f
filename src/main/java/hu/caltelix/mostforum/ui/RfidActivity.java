/*
 * Detail screen for one RFID entry. It fills the shared details layout from its intent extras and
 * loads the image asynchronously.
 */
package hu.caltelix.mostforum.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import hu.caltelix.mostforum.R;

/**
 * One RFID entry: its name, description and image.
 */
public class RfidActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same details layout as the news screen; its lead field is not set here, so
        // it keeps what the layout defines.
        setContentView(R.layout.activity_details);
        setTitle(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.details_titleTv)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.details_descriptionTv)).setText(getIntent().getStringExtra("description"));
        // The image is loaded from the "image" extra in the background; a missing extra gives a
        // null URI.
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("image"), (ImageView) findViewById(R.id.details_imageIv));
    }
}
