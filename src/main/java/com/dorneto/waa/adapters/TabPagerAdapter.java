/*
 * Supplies a fixed array of fragments to a pager, one page per element, and builds the custom view
 * for each tab from an icon resource and a title.
 */
package com.dorneto.waa.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorneto.waa.R;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private Fragment[] fragments;
    private Context context;

    /**
     * The pager shows fragments in array order. getItem returns those same instances, and a position
     * outside the array throws.
     */
    public TabPagerAdapter(Context context, FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    /**
     * Each call inflates a new, unattached tab view. An icon of -1 hides the image and an empty
     * title hides the text, so getTabView(-1, "Home") gives a text-only tab.
     */
    public View getTabView(int icon, String title){

        View view = LayoutInflater.from(context).inflate(R.layout.custom_tab_waa, null, false);

        TextView textView = (TextView) view.findViewById(R.id.txt_tab);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_tab);

        if (icon == -1){
            imageView.setVisibility(View.GONE);
        }else{
            imageView.setImageResource(icon);
        }

        // matches("") is true only for the empty string. The title must not be null, or this line
        // throws.
        if (title.matches("")){
            textView.setVisibility(View.GONE);
        }else{
            textView.setText(title);
        }
        return view;
    }
}
