/*
 * Contains two unrelated view binders. The outer RecyclerView holder shows a survey's question
 * count with singular or plural wording and reports close-button taps with the adapter position.
 * The nested AttachmentHolder is a ListView-style BaseAdapter over a list of Attachments. It
 * inflates attachment_item rows and shows either an ExoPlayer video view or a Picasso-loaded
 * image, depending on each attachment's type.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.Attachments;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SurveyTagAdapterHolder extends RecyclerView.ViewHolder {

    private TextView  txtSurveyQuestionsCount;
    private ImageButton imageButton;


    public SurveyTagAdapterHolder(View itemView) {


        super(itemView);
        txtSurveyQuestionsCount = itemView.findViewById(R.id.txt_survey_preview_questions);
        imageButton = itemView.findViewById(R.id.img_close_survey);
    }



    /**
     * The count is compared as a string, so only exactly "1" gets "Question". For example, "3"
     * gives "3 Questions". A null count throws.
     */
    public void setData(String count, final OnItemClickListener itemClickListener) {

        if (count.equals("1")){
            txtSurveyQuestionsCount.setText(count+" Question");
        }else {
            txtSurveyQuestionsCount.setText(count+" Questions");

        }

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }

    public TextView getTxtSurveyQuestionsCount() {
        return txtSurveyQuestionsCount;
    }

    /**
     * Replaces the cached view, so later setData calls write to the new TextView instead of the
     * one found in the constructor.
     */
    public void setTxtSurveyQuestionsCount(TextView txtSurveyQuestionsCount) {
        this.txtSurveyQuestionsCount = txtSurveyQuestionsCount;
    }

    /**
     * Backs a list of attachments; each row is built in getView from the attachment's type and
     * value.
     */
    public static class AttachmentHolder extends BaseAdapter{
        private Context context;
        private List<Attachments> attach;

        /**
         * These fields are shared by the whole adapter and are overwritten by every video row
         * bound, so afterwards they refer to the last video bound, not to any particular position.
         */
        private SimpleExoPlayer videoPlayer;
        String videoUri;
        PlayerView videoView;
        RelativeLayout videoView_layout;


        public AttachmentHolder(Context context,  List<Attachments> attach) {

            this.context=context;
            this.attach = attach;

        }

        /**
         * Caches a row's four child views in the row's tag so that recycled rows skip
         * findViewById.
         */
        private class ViewHolder{
            private ImageView imageAttach;
            private PlayerView videoAttach;

            private RelativeLayout videoLayout;
            private RelativeLayout imageLayout;

        }

        /**
         * Each position gets its own view type, so a convertView is only handed back to the same
         * position. Math.max keeps the count at least 1 for an empty list, as ListView requires.
         */
        @Override
        public int getViewTypeCount() {
            return Math.max(1, getCount());
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }


        @Override
        public int getCount() {
            return attach.size();
        }

        @Override
        public Object getItem(int position) {
            return attach.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0, so ids cannot tell attachments apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            ViewHolder holder;



            // A null convertView means a new row: it is inflated without a parent and its holder
            // is stored in the tag. Otherwise the tag returns the cached views.
            if (convertView == null){

                holder = new ViewHolder();
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vi = mInflater.inflate(R.layout.attachment_item, null,true);

                holder.imageAttach = vi.findViewById(R.id.imageView);
                holder.videoAttach = vi.findViewById(R.id.videoView);
                holder.videoLayout = vi.findViewById(R.id.videoView_layout);
                holder.imageLayout = vi.findViewById(R.id.imageView_layout);
                vi.setTag(holder);
            }else {

                holder = (ViewHolder) vi.getTag();
            }



            //Passing value to player.

            Log.e("","Attached file == "+attach.get(position));
            // A null value leaves the row's layouts as they were inflated or last bound.
            if (attach.get(position).getValue() != null){
                // A video row reuses the player already attached to its PlayerView. A new
                // SimpleExoPlayer is created only when the row has none, so rebinding does not add
                // players.
                if (attach.get(position).getType().equals("video")){
                    String url = attach.get(position).getValue();
                    Uri videoMediaUri = Uri.parse(url);
                    videoUri = videoMediaUri.toString();

                    //Setting up the player instance, reusing the one already on this row.
                    videoPlayer = (SimpleExoPlayer) holder.videoAttach.getPlayer();
                    if (videoPlayer == null) {
                        videoPlayer = ExoPlayerFactory.newSimpleInstance(context,new DefaultTrackSelector());
                    }
                    holder.videoAttach.setPlayer(videoPlayer);
                    holder.videoLayout.setVisibility(View.VISIBLE);
                    holder.imageLayout.setVisibility(View.GONE);


                    DefaultDataSourceFactory dataSourceFactory =
                            new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExoPlayer"));

                    ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUri));
                    // Only prepare is called here. playWhenReady is left at ExoPlayer's default of
                    // false, so the video is loaded but does not start by itself.
                    videoPlayer.prepare(mediaSource);

                }else if (attach.get(position).getType().equals("image")){

                    String media_uri = attach.get(position).getValue();
                    Picasso.get().load(media_uri).placeholder(R.drawable.layout_placeholder).into(holder.imageAttach);
                    holder.videoLayout.setVisibility(View.GONE);
                    holder.imageLayout.setVisibility(View.VISIBLE);
                }else {
                    holder.videoLayout.setVisibility(View.GONE);
                    holder.imageLayout.setVisibility(View.GONE);
                }


            }




            return vi;
        }
    }


}
