/*
 * Orders SponsorType objects ascending by their order value, read through the Realm accessor, so
 * lower values are listed first.
 */
package hu.caltelix.mostforum.comparator;

import hu.caltelix.mostforum.model.SponsorType;

import java.util.Comparator;

/**
 * SponsorType order
 */
public class SponsorTypeComparator implements Comparator<SponsorType> {

    @Override
    public int compare(SponsorType type1, SponsorType type2) {
        return type1.realmGet$order() - type2.realmGet$order();
    }
}
