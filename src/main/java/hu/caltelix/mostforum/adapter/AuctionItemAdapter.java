/*
 * RecyclerView adapter for auction items: each row shows name, maker, image and a price line, and
 * its button sends the typed amount as a bid through the REST controller. A success shows a toast
 * and starts the auction sync service. A refusal and a network failure both end in the same
 * dialog, with the server's error text or the generic communication error.
 */
package hu.caltelix.mostforum.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import hu.caltelix.mostforum.R;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.model.AuctionItem;
import hu.caltelix.mostforum.rest.RestApiController;
import hu.caltelix.mostforum.rest.resp.BaseResponse;
import hu.caltelix.mostforum.service.SyncAuctionDataService;
import hu.caltelix.mostforum.ui.MainActivity;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the auction items with their current price; a bid is sent for the logged-in user, and a
 * refused one is explained in the bid error dialog.
 */
public class AuctionItemAdapter extends RecyclerView.Adapter<AuctionItemAdapter.ViewHolder> {
    /**
     * Backs getItemCount and the row lookup in onClick, so it is read at click time, not only at
     * bind time.
     */
    private List<AuctionItem> mAuctionItemList;
    private MainActivity mActivity;

    public AuctionItemAdapter(List<AuctionItem> auctionItemList, MainActivity activity) {
        mAuctionItemList = auctionItemList;
        mActivity = activity;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the rows to redraw.
     */
    public void setmAuctionItemList(List<AuctionItem> auctionItemList) {
        mAuctionItemList = auctionItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_auction, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AuctionItem item = mAuctionItemList.get(position);
        holder.name.setText(item.realmGet$name());
        holder.maker.setText(item.realmGet$maker());
        // The price string takes the state's actual price and the item's licit step as its two
        // arguments.
        holder.price.setText(mActivity.getString(R.string.auction_price, item.getAuctionItemState().realmGet$actual_price(),
                item.realmGet$licit_step()));
        // Loaded asynchronously by the shared ImageLoader that the application class initialises.
        ImageLoader.getInstance().displayImage(item.realmGet$image(), holder.image);
    }

    @Override
    public int getItemCount() {
        return mAuctionItemList.size();
    }

    private void bid(AuctionItem item, int price) {
        // The logged-in user's id is kept as a string in the preferences and parsed to int for the
        // request.
        RestApiController.getInstance().bid(Integer.parseInt(PrefManager.getInstance().getEventUserID()), item.realmGet$id(), price,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse baseResponse, Response response) {
                        // A reply can arrive with success false; only then is the server's own
                        // error text shown.
                        if (baseResponse.isSuccess()) {
                            Toast.makeText(mActivity, R.string.auction_bid_done, Toast.LENGTH_LONG).show();
                            // The refresh it brings shows the new price.
                            mActivity.startService(new Intent(mActivity, SyncAuctionDataService.class));
                        } else {
                            showBidError(baseResponse.getError());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Transport errors carry no server message, so the generic communication
                        // error is shown instead.
                        showBidError(mActivity.getString(R.string.err_comm));
                    }
                });
    }

    private void showBidError(String message) {
        // A custom dialog without a title bar; its layout must hold errorTextView and
        // submitButton.
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_dialog_biderror);
        ((TextView) dialog.findViewById(R.id.errorTextView)).setText(message);
        dialog.findViewById(R.id.submitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Inner class so onClick can reach the adapter's list and bid method.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        TextView maker;
        TextView price;
        ImageView image;
        EditText bid;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.list_item_auction_nameTv);
            maker = (TextView) itemView.findViewById(R.id.list_item_auction_makerTv);
            price = (TextView) itemView.findViewById(R.id.list_item_auction_priceTv);
            image = (ImageView) itemView.findViewById(R.id.list_item_auction_imageIv);
            bid = (EditText) itemView.findViewById(R.id.list_item_auction_bidEt);
            itemView.findViewById(R.id.list_item_auction_bidBt).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Empty input is ignored; NO_POSITION means the row is no longer bound, for example
            // while being removed.
            if (bid.getText().length() > 0 && getAdapterPosition() != RecyclerView.NO_POSITION) {
                bid(mAuctionItemList.get(getAdapterPosition()), Integer.parseInt(bid.getText().toString()));
            }
        }
    }
}
