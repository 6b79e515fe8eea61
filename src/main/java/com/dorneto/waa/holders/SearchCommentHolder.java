/*
 * Binds a comment search result into a row that can show a lead post above the comment. setData
 * hides the reaction bar and type label and renders the content as HTML. It then rebuilds that
 * text as a SpannableString in which each #tag is blue and clickable, and makes each "post" in the
 * lead text blue, underlined and clickable. Span taps go through SpecialClickableSpan to the
 * OnTextClickListener with a TextClickType; taps on the main layout go to the OnItemClickListener.
 * With a null comment or null content, only the reaction bar changes.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorneto.waa.R;
import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.listener.SpecialClickableSpan;
import com.dorneto.waa.models.SearchCOmmentInfo;
import com.dorneto.waa.widgets.CustomTextView;
import com.dorneto.waa.widgets.CustomTextViewBold;
import com.mikhaellopez.circularimageview.CircularImageView;

import io.reactivex.annotations.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchCommentHolder extends RecyclerView.ViewHolder {
    private TextView content_txt;
    private CustomTextViewBold name_txt,mainPost;
    private CustomTextView react_count_txt, txt_date, txt_type;
    private CircularImageView profile_imgView;
    RelativeLayout post_mainLayout;
    RelativeLayout view_loading;
    RelativeLayout react_layout;
    private ImageView back_img;
    private Context context;
    View mainLine;
    public SearchCommentHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();

        content_txt = itemView.findViewById(R.id.txt_content);
        name_txt = itemView.findViewById(R.id.txt_name);
        mainPost = itemView.findViewById(R.id.mainPost);
        react_count_txt = itemView.findViewById(R.id.txt_react_count);
        profile_imgView = itemView.findViewById(R.id.img_profile);
        post_mainLayout = itemView.findViewById(R.id.post_mainLayout_comment);
        view_loading = itemView.findViewById(R.id.view_loading);
        back_img = itemView.findViewById(R.id.img_back);
        txt_type = itemView.findViewById(R.id.txt_type);
        txt_date = itemView.findViewById(R.id.txt_date);
        react_layout = itemView.findViewById(R.id.react_layout);
        mainLine = itemView.findViewById(R.id.mainLine);

    }

    public void setData(SearchCOmmentInfo comment, OnItemClickListener onItemClickListener, OnTextClickListener onTextClickListener){
        // Hidden on every bind, before the null check, so even an empty comment row never shows
        // reactions.
        react_layout.setVisibility(View.GONE);
        System.out.println(" : Mira Post 3: "+(comment != null ? comment.getContent() : null));

        if (comment != null && comment.getContent() != null) {
            // This is the only place that changes the visibility of mainPost and mainLine, showing
            // them with a lead post and hiding them without one.
            if(comment.getLeadPost() != null && comment.getLeadPost().length()!=0){
                mainPost.setVisibility(View.VISIBLE);
                mainLine.setVisibility(View.VISIBLE);
                mainPost.setText(comment.getLeadPost());
            } else {
                mainPost.setVisibility(View.GONE);
                mainLine.setVisibility(View.GONE);
                mainPost.setText("");
            }

            // The regex \\' matches a literal backslash followed by an apostrophe, so "it\'s"
            // becomes "it's". Both branches then turn each newline into <br>, because
            // Html.fromHtml would otherwise collapse raw newlines into spaces.
            if(comment.getContent().contains("'")){
                String rep =comment.getContent().replaceAll("\\\\'","'");
                String after_rep = rep.replaceAll("\\n", "<br>");
                content_txt.setText(Html.fromHtml(after_rep));
            }else if(comment.getContent().contains("\n")){
                String after_rep = comment.getContent().replaceAll("\\n", "<br>");
                content_txt.setText(Html.fromHtml(after_rep));
            }else {
                // Content with no apostrophe and no newline is parsed as HTML unchanged.
                content_txt.setText(Html.fromHtml(comment.getContent()));
            }
            // The spans are built on the plain toString of the parsed HTML, so any spans fromHtml
            // produced are dropped; only the hashtag spans remain.
            content_txt.setText(setSpanHashTag(content_txt.getText().toString(), onTextClickListener));
            // When there is no lead post the text is "", the pattern finds nothing, and an empty
            // SpannableString is set.
            mainPost.setText(setPostClickable(mainPost.getText().toString(),onTextClickListener));
            name_txt.setText(comment.getName());
            txt_type.setVisibility(View.GONE);
            // The "T" between date and time becomes a space before the reformatting helper sees
            // it.
            String date = Utils.getReadableDateNewFormat(comment.getDate_recorded().replaceAll("T"," "));
            txt_date.setText(date);

            System.out.println("imageUrl: " + comment.getAvatar_urls());
            // toString is called on the avatar value, so that value must be non-null here.
            Glide.with(context).load(comment.getAvatar_urls().toString()).into(profile_imgView);
            // LinkMovementMethod is what routes taps to ClickableSpans; without it, hashtags would
            // be coloured but would not respond.
            content_txt.setMovementMethod(LinkMovementMethod.getInstance());
            setListener(onItemClickListener);
        }
    }
    public void setListener(final OnItemClickListener onItemClickListener){
        post_mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("poooost");
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }

    /**
     * Builds a SpannableString over the given text and adds two spans to each match of the hashtag
     * pattern. Example: "Hi #road_trip-2 now" matches "#road_trip-2", because letters, digits,
     * underscore and hyphen are allowed. A lone "#" or "#!" does not match. matcher.group() keeps
     * the leading #, so the listener receives "#road_trip-2".
     */
    private SpannableString setSpanHashTag(String string, OnTextClickListener onTextClickListener){
        SpannableString spannableString = new SpannableString(string);
        Pattern pattern = Pattern.compile("#([A-Za-z0-9_-]+)");
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()){
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(), 0);
            // getAdapterPosition is evaluated here, at bind time, so each span carries the
            // position the row had when it was bound. The item click listener instead reads the
            // position at tap time.
            spannableString.setSpan(new SpecialClickableSpan(getAdapterPosition(), matcher.group(), onTextClickListener, TextClickType.Hashtag), matcher.start(), matcher.end(), 0);
        }
        return spannableString;
    }
    private SpannableString setPostClickable(String string, OnTextClickListener onTextClickListener){
        SpannableString spannableString = new SpannableString(string);
        // This is a literal, case-sensitive match. "Reposted post" gets spans at 2–6 and 9–13,
        // including the one inside "Reposted"; "Post" would not match.
        Pattern pattern = Pattern.compile("post");
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()){
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(), 0);
            spannableString.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), 0);
            spannableString.setSpan(new SpecialClickableSpan(getAdapterPosition(), matcher.group(), onTextClickListener, TextClickType.Post), matcher.start(), matcher.end(), 0);
        }
        return spannableString;
    }
}
