/*
 * Shows one exhibitor's name, description and picture, all read from the launching intent's extras
 * "name", "description" and "image", so the intent must carry a non-null extras bundle. The
 * picture is fetched asynchronously through the shared ImageLoader and placed in the image view
 * when loading completes. Tapping it opens ExhibitorImageActivity with the name and URL. The
 * action bar gets a centered custom title and an up arrow, and pressing up finishes the activity.
 */
package hu.caltelix.mostforum.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.model.Exhibitor;

public class ExhibitorActivity extends AppCompatActivity implements View.OnClickListener{
    private TextView mExhibitor;
    private TextView mExhibitorDesc;
    private ImageView mExhibitorImg;
    private Exhibitor mExhibitors;
    private DisplayImageOptions mDisplayImageOptions;
    private String mName;
    private String mImageUrl;


    public ExhibitorActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced only when the portrait_only boolean resource is true; otherwise the
        // orientation is left to the system.
        if (getResources().getBoolean(R.bool.portrait_only))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_exhibitor);

        setTitleText(R.string.title_exhibitor);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.magenta_text_color)));
        mDisplayImageOptions = new DisplayImageOptions.Builder()
                .build();
        mExhibitor = (TextView) findViewById(R.id.exhibitor_detail_nameTv);
        mExhibitorDesc = (TextView) findViewById(R.id.exhibitor_detail_descriptionTv);
        mExhibitorImg = (ImageView) findViewById(R.id.exhibitor_detail_profilIv);

        mExhibitor.setText(getIntent().getExtras().getString("name"));
        mExhibitorDesc.setText(getIntent().getExtras().getString("description"));
        mImageUrl = getIntent().getExtras().getString("image");

        // loadImage only hands a Bitmap to the listener. Nothing is shown in the image view until
        // onLoadingComplete sets it, and a failed load leaves the view as the layout defined it.
        ImageLoader.getInstance().loadImage(mImageUrl, mDisplayImageOptions
                , new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        mExhibitorImg.setImageBitmap(loadedImage);
                    }
                });
        mExhibitorImg.setOnClickListener(this);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing on the home item makes the up arrow enabled in setTitleText act as back;
            // the item is still passed to super afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Beallítja a kozepso cimet
     * @param titleRes a cim szoveg erroforrasa
     */
    private void setTitleText(int titleRes) {
        // Does nothing when the theme provides no action bar. Otherwise the default title is
        // hidden and replaced by a TextView inflated from view_center_text_title, centered over
        // the bar's full height, with the up arrow shown and a transparent icon in place of the
        // logo.
        if (getSupportActionBar() != null) {
            TextView title = (TextView) LayoutInflater.from(this).inflate(R.layout.view_center_text_title, null);
            title.setTypeface(Config.TEMATIK_FONT_ULT);
            title.setText(titleRes);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);
            getSupportActionBar().setCustomView(title, params);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setIcon(android.R.color.transparent);
        }
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(this, ExhibitorImageActivity.class);
        // The name is sent as the TextView's current CharSequence, while the URL is the same
        // string read from the launching intent.
        mIntent.putExtra("name", mExhibitor.getText());
        mIntent.putExtra("url", mImageUrl);
        startActivity(mIntent);
    }
}
