package hu.caltelix.mostforum.ui;

/**
 * The exhibitor's image full screen: the same screen as a speaker's photo.
 */
public class ExhibitorImageActivity extends ExpertProfileImageActivity {
}
