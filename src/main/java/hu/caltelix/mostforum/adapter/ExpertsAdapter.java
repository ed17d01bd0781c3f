/*
 * Lists experts in a ListView, sorted in natural order, each row showing name, company, position
 * and a profile photo loaded with Glide. When headers are enabled, a row shows a letter header
 * only where its initial differs from the previous row's. This relies on the sort placing names
 * with the same initial letter next to each other. getPositionForSection maps an initial to the
 * first row starting with it, using the same name-or-lastname rule. compareNatural is the static
 * comparator behind the sort: digit runs compare by numeric value, and other text compares by
 * character or by collator.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.model.Expert;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Custom adapter for Expert objects
 */
public class ExpertsAdapter extends BaseAdapter implements SectionIndexer {

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private DisplayImageOptions mDisplayImageOptions;

    private List<Expert> mExpertList;

    private boolean mIsHeader;

    private int mLanguage;

    public ExpertsAdapter(final Context context, List<Expert> expertList, boolean isHeader) {
        mContext = context;

        mLayoutInflater = LayoutInflater.from(context);

        // Sorts a copy by name, or lastname where the name is empty, in natural order, ignoring
        // case and without a collator, so "Expert 2" comes before "Expert 10". The alphabet
        // headers rely on this order.
        mExpertList = new ArrayList<>(expertList);
        Collections.sort(mExpertList, new Comparator<Expert>() {
            @Override
            public int compare(Expert lhs, Expert rhs) {
                // Both sides fall back to the lastname when the name is empty. Names equal
                // ignoring case compare as 0, and because Collections.sort is stable, such entries
                // keep their input order.
                return compareNatural(lhs.realmGet$name().isEmpty() ? lhs.realmGet$lastname() : lhs.realmGet$name(),
                        rhs.realmGet$name().isEmpty() ? rhs.realmGet$lastname() : rhs.realmGet$name(), false, null);
            }
        });

        mDisplayImageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.no_photo)
                .showImageOnFail(R.drawable.no_photo)
                .cacheInMemory(true)
                .cacheOnDisk(true).build();

        mIsHeader = isHeader;

        mLanguage = PrefManager.getInstance().getLanguage();
    }

    @Override
    public int getCount() {
        return mExpertList.size();
    }

    @Override
    public Expert getItem(int position) {
        return mExpertList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.list_item_expert, null);

            holder = new ViewHolder();
            holder.nameTv = (TextView) convertView.findViewById(R.id.list_item_speaker_nameTv);
            holder.companyTv = (TextView) convertView.findViewById(R.id.list_item_speaker_companyTv);
            holder.profilIv = (ImageView) convertView.findViewById(R.id.list_item_speaker_profilIv);
            holder.header = (LinearLayout) convertView.findViewById(R.id.list_item_speaker_sectionLayout);
            holder.headerTv = (TextView) convertView.findViewById(R.id.list_item_speaker_sectionTextTv);
            holder.positionTv = (TextView) convertView.findViewById(R.id.list_item_speaker_positionTv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Expert item = getItem(position);
        // When headers are off, this block never changes the header's visibility, so the header
        // stays as the layout defines it.
        if (mIsHeader) {
            String name = item.realmGet$name();
            if (name.isEmpty()) {
                name = item.realmGet$lastname();
            }
            // Each expert needs a non-empty name or lastname here, because charAt(0) reads its
            // first character. The initial is lower-cased so that "Anna" and "adam" count as the
            // same section.
            char firstCharacter = name.toLowerCase().charAt(0);

            // The first row always opens a section.
            if (position == 0) {
                holder.headerTv.setText(name.substring(0, 1).toUpperCase());
                holder.header.setVisibility(View.VISIBLE);
            } else {
                String previousName = mExpertList.get(position - 1).realmGet$name();
                if (previousName.isEmpty()) {
                    previousName = mExpertList.get(position - 1).realmGet$lastname();
                }
                char previousCharacter = previousName.toLowerCase().charAt(0);

                // Example: the input "Bela", "Anna", "adam" sorts to "adam", "Anna", "Bela". Rows
                // 0 and 2 show the headers "A" and "B", and row 1 shares 'a' with row 0, so it is
                // hidden. Setting GONE also clears a header left over on a recycled row.
                if (firstCharacter != previousCharacter) {
                    holder.headerTv.setText(name.substring(0, 1).toUpperCase());

                    holder.header.setVisibility(View.VISIBLE);
                } else {
                    holder.header.setVisibility(View.GONE);
                }
            }
        }

        holder.nameTv.setText(item.getName());
        holder.companyTv.setText(item.realmGet$company());
        holder.positionTv.setText(item.realmGet$position());

        holder.headerTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        holder.nameTv.setTypeface(Config.TEMATIK_FONT_BOLD);
        holder.companyTv.setTypeface(Config.TEMATIK_FONT_NORM);
        holder.positionTv.setTypeface(Config.TEMATIK_FONT_NORM);

        // Glide ties the request to the target view, so a recycled row's earlier load is replaced.
        // no_photo shows until the image arrives, and the image then cross-fades in.
        Glide.with(mContext)
                .load(item.realmGet$image())
                .placeholder(R.drawable.no_photo)
                .crossFade()
                .into(holder.profilIv);

        return convertView;
    }

    @Override
    public int getPositionForSection(int section) {
        // '#' jumps to the top. Any other section is a character matched against the upper-cased
        // first letter of the name, or of the lastname where the name is empty, as the headers
        // show it. Returns -1 if no name starts with it.
        if (section == '#') {
            return 0;
        }

        for (int i = 0; i < mExpertList.size(); i++) {
            String name = mExpertList.get(i).realmGet$name();
            if (name.isEmpty()) {
                name = mExpertList.get(i).realmGet$lastname();
            }

            // A linear scan returning the first match, which in the sorted list is the start of
            // that letter's run. Initials are upper-cased before the comparison, so a lower-case
            // letter section never matches a name that starts with a letter.
            if (name.toUpperCase().charAt(0) == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    private static class ViewHolder {
        public TextView nameTv;
        public TextView companyTv;
        public TextView positionTv;
        public TextView headerTv;
        public ImageView profilIv;
        public LinearLayout header;
    }

    /**
     * Natural order comparison: runs of digits are compared by their numeric value,
     * other text character by character or with the given collator.
     */
    public static final int compareNatural(String s1, String s2, boolean caseSensitive, Collator collator) {
        int length1 = s1.length();
        int length2 = s2.length();

        int pos1 = 0, pos2 = 0;

        // Each string has its own position because digit runs of different lengths advance the two
        // unevenly. A string that runs out while the other still has characters is the smaller
        // one, so "ab" comes before "abc".
        while (pos1 != length1 || pos2 != length2) {

            if (pos1 == length1) {
                return -1;
            }

            if (pos2 == length2) {
                return 1;
            }

            char ch1 = s1.charAt(pos1);
            char ch2 = s2.charAt(pos2);

            // Both strings are at a digit, so the two numbers are compared. Leading zeros are
            // skipped first and counted, and the counts only break ties.
            if (Character.isDigit(ch1) && Character.isDigit(ch2)) {
                int zp1 = 0;
                int zp2 = 0;

                while (ch1 == '0') {
                    zp1++;
                    pos1++;
                    if (pos1 == length1) {
                        break;
                    }
                    ch1 = s1.charAt(pos1);
                }

                while (ch2 == '0') {
                    zp2++;
                    pos2++;
                    if (pos2 == length2) {
                        break;
                    }
                    ch2 = s2.charAt(pos2);
                }

                boolean digitsEnded1 = pos1 == length1 || !Character.isDigit(ch1);
                boolean digitsEnded2 = pos2 == length2 || !Character.isDigit(ch2);

                // Both runs were only zeros, so both numbers are 0. Comparison resumes after them:
                // "a00b" against "a0c" is decided by 'b' against 'c'.
                if (digitsEnded1 && digitsEnded2) {
                    continue;
                }
                // Zero is less than any number with a non-zero digit, so "x0" against "x05"
                // returns -1.
                if (digitsEnded1) {
                    return -1;
                }
                if (digitsEnded2) {
                    return 1;
                }

                // value keeps the difference of the first unequal digit pair. It decides only if
                // both runs turn out equally long, because a longer run (after leading zeros) is
                // always the larger number.
                int value = 0;
                boolean lastLoop = false;

                while (true) {
                    if (value == 0) {
                        value = ch1 - ch2;
                    }

                    pos1++;
                    pos2++;

                    // Both strings end together. With equal digits the leading zeros decide: "07"
                    // against "007" gives 1 - 2 = -1, so fewer zeros sort first. Otherwise the
                    // first differing digit decides: "12" against "19" gives '2' - '9' = -7.
                    if (pos1 == length1 && pos2 == length2) {
                        if (value == 0) {
                            return zp1 - zp2;
                        }

                        return value;
                    }
                    // Only one string ended; the code after the loop settles which side wins.
                    if (pos1 == length1) {
                        lastLoop = true;
                        break;
                    }
                    if (pos2 == length2) {
                        lastLoop = true;
                        break;
                    }

                    ch1 = s1.charAt(pos1);
                    ch2 = s2.charAt(pos2);

                    boolean digit1 = Character.isDigit(ch1);
                    boolean digit2 = Character.isDigit(ch2);

                    if (digit1 && digit2) {
                        continue;
                    }

                    // Only s1's run continues, so its number has more digits: "123a" against "12a"
                    // returns 1 at '3' versus 'a'.
                    if (digit1) {
                        return 1;
                    } else if (digit2) {
                        return -1;
                    }

                    // Both runs ended together with equal digits. The outer loop resumes at the
                    // next characters and ignores the zero counts, so "a01b" against "a1c" is
                    // decided by 'b' against 'c'.
                    if (value == 0) {
                        break;
                    }

                    return value;
                }

                // One string ended inside its run. If s1 ended with no digit difference so far, s1
                // is smaller: "12" against "12x" gives -1. A further digit in s2 makes s2's number
                // longer. Otherwise the first differing digit decides: "12" against "19x" gives
                // -7. The else branch mirrors this for s2.
                if (lastLoop) {
                    if (pos1 == length1) {
                        if (value == 0) {
                            return -1;
                        }
                        if (Character.isDigit(s2.charAt(pos2))) {
                            return -1;
                        }
                        return value;
                    } else {
                        if (value == 0) {
                            return 1;
                        }
                        if (Character.isDigit(s1.charAt(pos1))) {
                            return 1;
                        }
                        return value;
                    }
                }
            } else {
                // With a collator, each side's run of non-digits from the current position is
                // compared as a whole. The current character is included even when it is a digit
                // on one side.
                if (collator != null) {

                    int end1 = pos1 + 1;
                    while (end1 < length1 && !Character.isDigit(s1.charAt(end1))) {
                        end1++;
                    }

                    int end2 = pos2 + 1;
                    while (end2 < length2 && !Character.isDigit(s2.charAt(end2))) {
                        end2++;
                    }

                    String subString1 = s1.substring(pos1, end1);
                    String subString2 = s2.substring(pos2, end2);

                    int subComp = collator.compare(subString1, subString2);

                    if (subComp != 0) {
                        return subComp;
                    }

                    pos1 = end1;
                    pos2 = end2;

                    continue;
                } else {
                    // Without a collator, characters are compared one pair at a time until either
                    // side reaches a digit or an end.
                    while (true) {

                        if (ch1 != ch2) {
                            if (caseSensitive) {
                                return ch1 - ch2;
                            }

                            // Folding to upper and then lower case makes 'a' equal to 'A', and any
                            // result is the lower-case difference. So 'B' against 'a' returns 'b'
                            // - 'a' = 1 rather than 'B' - 'a' = -31.
                            ch1 = Character.toUpperCase(ch1);
                            ch2 = Character.toUpperCase(ch2);
                            if (ch1 != ch2) {
                                ch1 = Character.toLowerCase(ch1);
                                ch2 = Character.toLowerCase(ch2);
                                if (ch1 != ch2) {
                                    return ch1 - ch2;
                                }
                            }
                        }

                        pos1++;
                        pos2++;

                        if (pos1 == length1 && pos2 == length2) {
                            return 0;
                        }
                        if (pos1 == length1) {
                            return -1;
                        }
                        if (pos2 == length2) {
                            return 1;
                        }

                        ch1 = s1.charAt(pos1);
                        ch2 = s2.charAt(pos2);

                        boolean digit1 = Character.isDigit(ch1);
                        boolean digit2 = Character.isDigit(ch2);

                        // At a digit on either side, control returns to the outer loop. It starts
                        // a numeric comparison if both characters are digits; otherwise the
                        // differing characters decide.
                        if (digit1 || digit2) {
                            break;
                        }
                    }
                }
            }
        }
        // Reached when a continue leaves both strings used up. For example, "a0" against "a00"
        // ends with two runs that are only zeros, so they compare equal.
        return 0;
    }
}
