/*
 * Shows contacts in a RecyclerView, one row per contact with name, phone, email and company lines.
 * Each row's ViewHolder hides any line whose value is empty, and for phone and email it also
 * attaches an Intent to the text view. The single click listener given to the constructor is
 * passed to every new holder and set on all four text views. The data can be replaced with
 * setContactList or reloaded from ContactDAO with notifyContactsListChanged, and either one
 * redraws every row.
 */
package hu.caltelix.mostforum.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.dao.ContactDAO;
import hu.caltelix.mostforum.model.Contact;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until data is set. setContactList keeps the caller's list
     * itself rather than a copy, so notifyContactsListChanged then clears and refills that same
     * list object.
     */
    private List<Contact> contacts = new ArrayList<>();
    private View.OnClickListener mClickListener;

    public ContactAdapter(View.OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView still attaches the view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_contact, parent, false);
        return new ViewHolder(v, mClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Contact contact = contacts.get(position);
        holder.setName(contact.getName());
        holder.setPhone(contact.getPhone());
        holder.setEmail(contact.getEmail());
        holder.setCompany(contact.getCompany());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void setContactList(List<Contact> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    public void notifyContactsListChanged() {
        // Reloads every contact from the DAO singleton, in the order findAll returns them, then
        // redraws all rows.
        contacts.clear();
        contacts.addAll(ContactDAO.getInstance().findAll());
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View nameLayout;
        View phoneLayout;
        View emailLayout;
        View companyLayout;

        TextView name;
        TextView phone;
        TextView email;
        TextView company;

        public ViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            nameLayout = itemView.findViewById(R.id.name_layout);
            phoneLayout = itemView.findViewById(R.id.phone_layout);
            emailLayout = itemView.findViewById(R.id.email_layout);
            companyLayout = itemView.findViewById(R.id.company_layout);

            name = (TextView) itemView.findViewById(R.id.name_value);
            // One listener serves all four value views. Android passes the clicked view to
            // onClick, so the listener can tell which field was tapped and read that view's tags.
            name.setOnClickListener(listener);
            phone = (TextView) itemView.findViewById(R.id.phone_value);
            phone.setOnClickListener(listener);
            email = (TextView) itemView.findViewById(R.id.email_value);
            email.setOnClickListener(listener);
            company = (TextView) itemView.findViewById(R.id.company_value);
            company.setOnClickListener(listener);
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, and either one hides the whole name row with
         * GONE so it takes no space. The VISIBLE branch is needed because a reused holder may have
         * hidden the row for an earlier contact.
         */
        void setName(String name) {
            if (TextUtils.isEmpty(name)) {
                nameLayout.setVisibility(View.GONE);
            } else {
                nameLayout.setVisibility(View.VISIBLE);
                this.name.setText(name);
            }
        }

        void setPhone(String phone) {
            if (TextUtils.isEmpty(phone)) {
                phoneLayout.setVisibility(View.GONE);
            } else {
                phoneLayout.setVisibility(View.VISIBLE);
                this.phone.setText(phone);
                // Uri.fromParts builds a tel: URI with the number as its scheme-specific part,
                // encoding characters as needed. ACTION_DIAL opens the dialer with the number
                // filled in rather than placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                // Keyed by the tag_data id, so the view's plain tag stays free for other uses.
                this.phone.setTag(R.id.tag_data, intent);
            }
        }

        void setEmail(String email) {
            if (TextUtils.isEmpty(email)) {
                emailLayout.setVisibility(View.GONE);
            } else {
                emailLayout.setVisibility(View.VISIBLE);
                this.email.setText(email);
                // ACTION_SENDTO with a mailto: URI starts a message addressed to this email.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
                this.email.setTag(R.id.tag_data, intent);
            }
        }

        void setCompany(String company) {
            if (TextUtils.isEmpty(company)) {
                companyLayout.setVisibility(View.GONE);
            } else {
                companyLayout.setVisibility(View.VISIBLE);
                this.company.setText(company);
            }
        }
    }

}
