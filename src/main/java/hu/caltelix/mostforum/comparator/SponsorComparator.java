/*
 * Orders Sponsor objects ascending by their order value, read through the Realm accessor, so lower
 * order values sort first.
 */
package hu.caltelix.mostforum.comparator;

import hu.caltelix.mostforum.model.Sponsor;

import java.util.Comparator;

/**
 * Sponsor order
 */
public class SponsorComparator implements Comparator<Sponsor> {

    @Override
    public int compare(Sponsor sponsor1, Sponsor sponsor2) {
        return sponsor1.realmGet$order() - sponsor2.realmGet$order();
    }
}
