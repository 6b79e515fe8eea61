/*
 * Adapts a list of Attachments into rows for an AdapterView, showing each one as an ExoPlayer
 * video, a Picasso-loaded image, or neither, depending on its type string. getView inflates
 * attachment_item only when no row is passed in, caches its four child views in a ViewHolder
 * stored as the view tag, and reuses them on later calls. Each position reports its own view type,
 * so a recycled row comes back only to the position it was built for. The shared videoPlayer field
 * holds the player most recently built for any video row.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorneto.waa.R;
import com.dorneto.waa.models.Attachments;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AttachmentHolder extends BaseAdapter {

    private Context context;
    private List<Attachments> attach;

    private SimpleExoPlayer videoPlayer;
    String videoUri;
    PlayerView videoView;
    RelativeLayout videoView_layout;

    public AttachmentHolder(Context ctx, List<Attachments> attch) {
        this.context = ctx;
        this.attach = attch;
    }

    /**
     * Returns one view type per item so that getItemViewType can hand back the position itself.
     * For example, 3 attachments give 3 types, numbered 0 to 2. An empty list falls back to the
     * BaseAdapter default.
     */
    @Override
    public int getViewTypeCount() {
        if (getCount() > 0) {
            return getCount();
        }
        return super.getViewTypeCount();
    }

    @Override
    public int getCount() {
        return attach.size();
    }

    @Override
    public Object getItem(int i) {
        return attach.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means a fresh row, which is inflated and given a new ViewHolder tag.
        // Otherwise the cached holder is read back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.attachment_item, null, true);
            holder.imageAttach = (ImageView) view.findViewById(R.id.imageView);
            holder.videoAttach = (PlayerView) view.findViewById(R.id.videoView);
            holder.videoLayout = (RelativeLayout) view.findViewById(R.id.videoView_layout);
            holder.imageLayout = (RelativeLayout) view.findViewById(R.id.imageView_layout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Only video rows create a player, releasing the one the row held before.


        Log.e("", "Attached file == " + attach.get(pos));

        // A row whose value is null changes no visibility at all, so its layouts keep whatever
        // state inflation or an earlier bind left them in.
        if(attach.get(pos).getValue() != null) {
            if (attach.get(pos).getType().equals("video")) {
                videoUri = attach.get(pos).getValue();
                // The string is round-tripped through Uri here and parsed once more when the media
                // source is built.
                videoUri = Uri.parse(videoUri).toString();
                if (holder.videoAttach.getPlayer() != null) {
                    holder.videoAttach.getPlayer().release();
                }
                videoPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
                holder.videoAttach.setPlayer(videoPlayer);
                holder.videoLayout.setVisibility(View.VISIBLE);
                holder.imageLayout.setVisibility(View.GONE);

                // The data source factory sends a user agent built from the app context and the
                // name "ExoPlayer". prepare starts loading the source, and no setPlayWhenReady
                // call is made here.
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExoPlayer"));
                ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUri));
                videoPlayer.prepare(videoSource);

            } else if (attach.get(pos).getType().equals("image")) {
                // Picasso shows layout_placeholder until the image arrives.
                Picasso.get().load(attach.get(pos).getValue())
                        .placeholder(R.drawable.layout_placeholder)
                        .into(holder.imageAttach);
                holder.videoLayout.setVisibility(View.GONE);
                holder.imageLayout.setVisibility(View.VISIBLE);
            }else{
                holder.videoLayout.setVisibility(View.GONE);
                holder.imageLayout.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * Cached in the view's tag so reused rows skip findViewById.
     */
    private class ViewHolder {
        private ImageView imageAttach;
        private PlayerView videoAttach;
        private RelativeLayout imageLayout;
        private RelativeLayout videoLayout;
    }

}
