/*
 * Binds the header row of a profile screen for either a user (type 0) or a community (any other
 * type). setData picks the avatar URL and display name for that type, loads avatar and cover with
 * Glide, resets icon tints and sets the action label. It then calls setProfileUser or
 * setProfileCommunity, which set the follow, message, invitation and own-profile controls. Because
 * those helpers run after setData's own visibility change, they can override it. setListener
 * finally routes every tappable view to one OnItemClickListener with the current adapter position.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.Group;
import com.dorneto.waa.models.ProfileInfo;
import com.dorneto.waa.models.User;
import com.squareup.picasso.Picasso;

public class ProfileInfoHolder extends RecyclerView.ViewHolder {
    private ImageView imgProfile;
    private ImageView imgCover;
    private ImageView imgMenu;
    private ImageView imgIcon;
    private TextView txtIconName;
    private TextView txtName;
    private TextView txtFollow;
    private ImageView imgFollow;
    private RelativeLayout btnMessage;
    private RelativeLayout btnFollow;
    private LinearLayout btnPhotos;
    private LinearLayout btnAlbum;
    private TextView followers;
    private TextView communities;
    private LinearLayout invitation_layout;
    private RelativeLayout btnAccept;
    private RelativeLayout btnReject;
    private RelativeLayout profileInfo_layout;
    private Context context;
    /**
     * Holds the follower and following buttons, shown only when the current user views their own
     * profile.
     */
    private LinearLayout own_follow_buttons;
    private RelativeLayout btn_own_follow, btn_own_following;
    private ImageView img_own_follow_action_icon, img_own_following_action_icon;
    private TextView txt_own_follow_icon_desc, txt_own_following_icon_desc;

    public ProfileInfoHolder(@NonNull View itemView) {
        super(itemView);

        imgProfile = itemView.findViewById(R.id.img_profile);
        imgCover = itemView.findViewById(R.id.img_cover);
        imgMenu = itemView.findViewById(R.id.img_profile_menu);
        imgIcon = itemView.findViewById(R.id.img_profile_action_icon);
        imgFollow = itemView.findViewById(R.id.img_follow_action_icon);
        txtIconName = itemView.findViewById(R.id.txt_profile_icon_desc);
        txtName = itemView.findViewById(R.id.txt_name);
        txtFollow = itemView.findViewById(R.id.txt_follow_icon_desc);
        btnMessage = itemView.findViewById(R.id.btn_message);
        btnFollow = itemView.findViewById(R.id.btn_follow);
        btnPhotos = itemView.findViewById(R.id.btn_photos);
        btnAlbum = itemView.findViewById(R.id.btn_album);
        followers = itemView.findViewById(R.id.followers);
        communities = itemView.findViewById(R.id.communities);
        invitation_layout = itemView.findViewById(R.id.invitation_layout);
        btnAccept = itemView.findViewById(R.id.btn_accept);
        btnReject = itemView.findViewById(R.id.btn_reject);
        profileInfo_layout = itemView.findViewById(R.id.profile_info_layout);
        context = itemView.getContext();
        own_follow_buttons = itemView.findViewById(R.id.own_follow_buttons);
        btn_own_follow = itemView.findViewById(R.id.btn_own_follow);
        btn_own_following = itemView.findViewById(R.id.btn_own_following);
        img_own_follow_action_icon = itemView.findViewById(R.id.img_own_follow_action_icon);
        img_own_following_action_icon = itemView.findViewById(R.id.img_own_following_action_icon);
        txt_own_follow_icon_desc = itemView.findViewById(R.id.txt_own_follow_icon_desc);
        txt_own_following_icon_desc = itemView.findViewById(R.id.txt_own_following_icon_desc);
    }

    public void setData(int currentUser, final ProfileInfo mProfileInfo, final OnItemClickListener itemClickListener) {
        // Type 0 reads the avatar and the name from the profile user, with first and last name
        // joined by a space. Every other type reads them from the community.
        String profileImage = mProfileInfo.getType() == 0 ? mProfileInfo.getProfileUser().getProfileLink() : mProfileInfo.getCommunity().getProfileLink();
        String name = mProfileInfo.getType() == 0 ? mProfileInfo.getProfileUser().getFName() + " " + mProfileInfo.getProfileUser().getLName() : mProfileInfo.getCommunity().getName();
            // The placeholder covers the avatar until Glide finishes, and AUTOMATIC lets Glide
            // choose what to keep in its disk cache.
            Glide.with(context)
                    .load(profileImage)
                    .apply((new RequestOptions()
                            .placeholder(R.drawable.layout_placeholder))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    )
                    .into(imgProfile);

            // Evicts Picasso's cached copy for the profile link; the avatar itself is loaded
            // through Glide above.
            Picasso.get().invalidate(mProfileInfo.getProfileLink());
            // An empty cover string skips the load, leaving imgCover with whatever it showed
            // before.
            if (!mProfileInfo.getProfileCover().equals("")){
                Glide.with(context)
                        .load(mProfileInfo.getProfileCover())
                        .apply((new RequestOptions()
                                .placeholder(R.drawable.layout_placeholder))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        )
                        .into(imgCover);
            }

        txtName.setText(name);
        // Every icon and label tint is reset to iconColor on each bind, before the type-specific
        // helpers change texts and visibility.
        imgIcon.setColorFilter(ContextCompat.getColor(context, R.color.iconColor));
        img_own_follow_action_icon.setColorFilter(ContextCompat.getColor(context, R.color.iconColor));
        img_own_following_action_icon.setColorFilter(ContextCompat.getColor(context, R.color.iconColor));
        txtIconName.setTextColor(ContextCompat.getColor(context, R.color.iconColor));
        txt_own_follow_icon_desc.setTextColor(ContextCompat.getColor(context, R.color.iconColor));
        txt_own_following_icon_desc.setTextColor(ContextCompat.getColor(context, R.color.iconColor));
        imgFollow.setColorFilter(ContextCompat.getColor(context, R.color.iconColor));
        txtFollow.setTextColor(ContextCompat.getColor(context, R.color.iconColor));

        // Users get "Message". Communities get a member count that is singular only for exactly
        // one: 1 gives "Member (1)", 0 gives "Members (0)" and 5 gives "Members (5)".
        String iconName = mProfileInfo.getType() == 0 ? "Message" : mProfileInfo.getMembersCount() == 1 ? "Member (" + mProfileInfo.getMembersCount() + ")" : "Members (" + mProfileInfo.getMembersCount() + ")";
        imgIcon.setImageResource(R.drawable.ic_group);
        txtIconName.setText(iconName);

        // profileInfo_layout is made visible for users here, but setProfileUser hides it again on
        // the current user's own profile. Communities always hide it.
        if (mProfileInfo.getType() == 0) {
            profileInfo_layout.setVisibility(View.VISIBLE);
            setProfileUser(currentUser, mProfileInfo);
        } else {
            profileInfo_layout.setVisibility(View.GONE);
            setProfileCommunity(currentUser, mProfileInfo);
        }

        setListener(itemClickListener, mProfileInfo);
    }


    /**
     * Configures the header for a person. It hides the menu, shows the follow button by default
     * and then branches on whether the profile is the current user's own. The followers and
     * communities counters are filled in both branches.
     */
    private void setProfileUser(int currentUser, ProfileInfo profileInfo) {
        User mProfileUser = profileInfo.getProfileUser();
        imgMenu.setVisibility(View.GONE);
        // Shown first so that a holder last bound to a community, where it may be hidden, starts
        // from a visible follow button.
        btnFollow.setVisibility(View.VISIBLE);
        // On one's own profile, the follow button gives way to the follower and following buttons,
        // and the profile info panel is hidden.
        if (currentUser == mProfileUser.getId()) {
            own_follow_buttons.setVisibility(View.VISIBLE);
            btnFollow.setVisibility(View.GONE);


            String iconName = "Follower";
            // The label is singular unless the count exceeds one: 0 and 1 give "Follower (0)" and
            // "Follower (1)", while 4 gives "Followers (4)".
            if (profileInfo.getFollowersCount() > 1) {
                iconName = "Followers";
            }
            txtFollow.setText(iconName + " (" + profileInfo.getFollowersCount() +")");
            txt_own_follow_icon_desc.setText(iconName + " (" + profileInfo.getFollowersCount() +")");
            txt_own_following_icon_desc.setText("Following (" + profileInfo.getFollowingCount() +")");
            imgFollow.setImageResource(R.drawable.ic_group);


            profileInfo_layout.setVisibility(View.GONE);

        } else {
            // On someone else's profile the label reflects the follow state. The follow icon is
            // shown only while the user is not yet following.
            own_follow_buttons.setVisibility(View.GONE);
            if (profileInfo.isFollow()) {
                txtFollow.setText("Following");
                imgFollow.setVisibility(View.GONE);
            } else {
                txtFollow.setText("Follow");
                imgFollow.setVisibility(View.VISIBLE);
            }
        }

        // These counters are set for every user profile, own or not. Communities leave them as
        // last bound, with their panel hidden in setData.
        followers.setText("Followers : " + profileInfo.getFollowersCount());
        communities.setText("Communities : " + profileInfo.getCommunitiesCount());
    }

    /**
     * Configures the header for a community. It shows the menu and hides the personal follow
     * controls. It then decides message, invitation and Join visibility from membership, public
     * status and invitation.
     */
    private void setProfileCommunity(int currentUser, ProfileInfo profileInfo) {
        Group mProfileCommunity = profileInfo.getCommunity();
        imgMenu.setVisibility(View.VISIBLE);

        // Membership counts only when getIs_member returns exactly 1.
        boolean isUserGroupMember = mProfileCommunity.getIs_member() == 1;
        int messageVisibility = View.VISIBLE;
        if (profileInfo.getType() == 1) {
            // For type 1, the message button ends up visible exactly when the user is a member,
            // whatever the status.
            if ((isUserGroupMember && mProfileCommunity.getStatus().equals("public")) || isUserGroupMember) {
                messageVisibility = View.VISIBLE;
            } else {
                messageVisibility = View.GONE;
            }
        } else {
            // Types other than 0 and 1 show the message button only for a "public" status.
            if (mProfileCommunity.getStatus().equals("public")) {
                messageVisibility = View.VISIBLE;
            } else {
                messageVisibility = View.GONE;
            }
        }
        own_follow_buttons.setVisibility(View.GONE);
        btnFollow.setVisibility(View.GONE);
        btnMessage.setVisibility(messageVisibility);
        // A "public" status shows the message button regardless of the choice above. The status
        // must be non-null here, since equals is called on it.
        if (mProfileCommunity.getStatus().equals("public")) {
            btnMessage.setVisibility(View.VISIBLE);
        }

        // This runs after the public override, so an invitation hides the message button even for
        // public communities. The accept and reject layout is shown in its place.
        if (profileInfo.isInvited()) {
            btnMessage.setVisibility(View.GONE);
            invitation_layout.setVisibility(View.VISIBLE);
        } else {
            invitation_layout.setVisibility(View.GONE);
        }
        // Join appears only for a public community the user neither belongs to nor is invited to,
        // reusing the follow button and its label. For example, public, is_member 0 and not
        // invited gives a visible message button, no invitation, and Join.
        if (mProfileCommunity.getStatus().equals("public") && mProfileCommunity.getIs_member() != 1 && !profileInfo.isInvited()) {
            btnFollow.setVisibility(View.VISIBLE);
            txtFollow.setText("Join");
        }
    }

    /**
     * Each listener is reattached on every bind and reports getAdapterPosition at click time,
     * which can be RecyclerView.NO_POSITION during layout changes. All eleven views send identical
     * arguments, so the receiver tells the actions apart only by the clicked view.
     */
    private void setListener(final OnItemClickListener itemClickListener, ProfileInfo profileInfo) {
        btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        btn_own_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        btn_own_following.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        btnPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        imgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }
}
