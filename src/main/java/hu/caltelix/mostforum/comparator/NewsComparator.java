/*
 * Orders News so items flagged for the home page come first; the arguments are swapped because
 * Boolean.compare ranks false before true.
 */
package hu.caltelix.mostforum.comparator;

import hu.caltelix.mostforum.model.News;

import java.util.Comparator;

/**
 * News "main page" order
 */
public class NewsComparator implements Comparator<News> {

    @Override
    public int compare(News news1, News news2) {
        return Boolean.compare(news2.isHomePage(), news1.isHomePage());
    }
}
