/*
 * Detail screen that loads a stored news item by the id in its intent and fills the shared details
 * layout with its texts, loading the image asynchronously.
 */
package hu.caltelix.mostforum.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.dao.NewsDAO;
import hu.caltelix.mostforum.model.News;

/**
 * One news item ("news_id"): image, title, lead and text.
 */
public class NewsDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // A missing extra looks up -1. The result is used at once, so callers must pass the id of
        // a stored item.
        News news = NewsDAO.getInstance().findById(getIntent().getIntExtra("news_id", -1));
        setTitle(news.getTitle());
        ((TextView) findViewById(R.id.details_titleTv)).setText(news.getTitle());
        ((TextView) findViewById(R.id.details_leadTv)).setText(news.getLead());
        ((TextView) findViewById(R.id.details_descriptionTv)).setText(news.realmGet$description());
        ImageLoader.getInstance().displayImage(news.getImage(), (ImageView) findViewById(R.id.details_imageIv));
    }
}
