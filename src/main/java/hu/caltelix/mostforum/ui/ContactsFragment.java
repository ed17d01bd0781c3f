/*
 * Shows the stored contact list, refreshes it from the server and lets the user add contacts by
 * scanning a QR code. The title comes from the "contact_qr" menu entry when the fragment attaches,
 * and onCreateView builds the list and its adapter. Each onResume, and each successful return from
 * SwapQrActivity, fetches contacts through RestApiController, replaces them in ContactDAO and then
 * tells the adapter to refresh. The host activity has to be a MainActivity.
 */
package hu.caltelix.mostforum.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.adapter.ContactAdapter;
import hu.caltelix.mostforum.dao.ContactDAO;
import hu.caltelix.mostforum.dao.MenuDAO;
import hu.caltelix.mostforum.model.Contact;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.rest.RestApiController;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ContactsFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code for SwapQrActivity; onActivityResult reloads contacts only when a result
     * arrives with this code and RESULT_OK.
     */
    private static final int REQ_SCAN_QR = 13;
    @BindView(R.id.list)
    protected RecyclerView list;
    @BindView(R.id.read)
    Button readQr;

    private ContactAdapter contactAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // findByType's result is dereferenced without a check, so a menu entry of type
        // "contact_qr" must exist before the fragment attaches.
        final Menu menu = MenuDAO.getInstance().findByType("contact_qr");
        ((MainActivity) context).setTitle(menu.realmGet$name().toUpperCase());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_contacts, container, false);
        ButterKnife.bind(this, root);

        readQr.setOnClickListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        contactAdapter = new ContactAdapter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row carries a ready Intent under the R.id.tag_data tag. resolveActivity is
                // checked first, so a tap with no tag, or with no app to handle the intent, does
                // nothing instead of throwing.
                Intent intent = (Intent) v.getTag(R.id.tag_data);
                if (intent != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        list.setAdapter(contactAdapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        //load contacts
        RestApiController.getInstance().getContacts(Config.Type.contacts, new Callback<List<Contact>>() {
            @Override
            public void success(List<Contact> contacts, Response response) {
                // The stored list is replaced before the adapter is notified, so the refresh
                // already sees the new contacts.
                ContactDAO.getInstance().replaceList(contacts);
                contactAdapter.notifyContactsListChanged();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the stored contacts stay as they were and only a toast is shown, while
                // the fragment is still attached.
                if (getContext() != null) {
                    Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.read:
                startActivityForResult(new Intent(getActivity(), SwapQrActivity.class), REQ_SCAN_QR);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled scans leave the list alone; a successful scan triggers
        // the same reload as onResume.
        if (requestCode == REQ_SCAN_QR && resultCode == Activity.RESULT_OK) {
            //load contacts
            RestApiController.getInstance().getContacts(Config.Type.contacts, new Callback<List<Contact>>() {
                @Override
                public void success(List<Contact> contacts, Response response) {
                    ContactDAO.getInstance().replaceList(contacts);
                    contactAdapter.notifyContactsListChanged();
                }

                @Override
                public void failure(RetrofitError error) {
                    Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
