/*
 * Builds the favourites screen. It reads all favs rows from MyDB, turns each stored path into a
 * PictureItem name, and shows them in a two-column grid through ImageAdapter. With no rows, the
 * grid is hidden and the favTv message is shown instead.
 */
package com.ellevo.tmf.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellevo.tmf.DB.MyDB;
import com.ellevo.tmf.R;
import com.ellevo.tmf.adapter.ImageAdapter;
import com.ellevo.tmf.items.FavouriteItem;
import com.ellevo.tmf.items.PictureItem;

import java.util.ArrayList;
import java.util.List;

public class FavsFragment extends Fragment {
    private RecyclerView mRecyclerView;
    private ImageAdapter mAdapter;
    private ArrayList<PictureItem> imgs= new ArrayList<>();
    private MyDB myDB;
    private TextView favTv;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_favs,container,false);
        myDB = new MyDB(getContext());
        mRecyclerView = v.findViewById(R.id.images_list);
        favTv = v.findViewById(R.id.favTv);

        List<FavouriteItem> itemList = myDB.getFavs();
        // The field list outlives the view, so it is emptied before refilling; otherwise entries
        // would repeat when the view is recreated.
        imgs.clear();

        if(itemList.size()>0){
            for(int i=0;i<itemList.size();i++){

                PictureItem item = new PictureItem();
                // Keeps the second slash-separated segment: "all/a.jpg" gives "a.jpg", and
                // ImageAdapter then prefixes the all asset folder again. A path with no slash
                // makes sr[1] throw.
                String[] sr= itemList.get(i).getImg_path().split("/");
                item.setName(sr[1]);
                imgs.add(item);
            }
            favTv.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
            mRecyclerView.setHasFixedSize(true);
            mAdapter = new ImageAdapter(getActivity(),imgs);
            mRecyclerView.setAdapter(mAdapter);
        }else {
            favTv.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

        return v;
    }
}
