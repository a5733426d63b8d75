/*
 * Pages through a task's offers one at a time, showing a counter label and previous/next arrows.
 * newInstance packs the offer list, start position, ownership flag and owner id into the
 * arguments, and onCreate unpacks them into fields. onCreateView builds the pager only once,
 * caches the inflated view and returns that same view on later calls. The pager adapter receives
 * the same list and flags. A page-change listener keeps the counter text and arrow visibility in
 * step with the selected page, and each arrow click moves the pager by one page.
 */
package com.quatano.matloob.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.OffersInformation;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.task.adapter.ListOffrePagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListMyOffresFragment extends BaseFragment {

    private static final String KEY_LIST_OFFRES = "list offres";
    private View mParentView;
    private TextView textTopOffreList;
    private ImageView nextItemOffreList;
    private ImageView imgNoOffersListOffers;
    private TextView txtNoOffersListOffers;
    private ImageView previousItemOffreList;
    private ListOffrePagerAdapter listOffrePagerAdapter;
    /**
     * Starts empty so the field is never null before onCreate runs; onCreate replaces it with the
     * list taken from the arguments.
     */
    private List<OffersInformation> mCurrentOffersList = new ArrayList<>();
    private ViewPager viewPagerListOffre;
    /**
     * Boxed; newInstance unboxes it when writing the bundle, so passing null there throws a
     * NullPointerException.
     */
    private Boolean isThisMyTask = false;
    private int taskOwnerID = 0;
    /**
     * Index of the offer the pager jumps to once the view is built.
     */
    private int offrePosition = 0;


    public static ListMyOffresFragment newInstance( List<OffersInformation> ListOffres, int position, Boolean isThisMyTask, int taskOwnerID ) {
        final ListMyOffresFragment fragment = new ListMyOffresFragment();
        final Bundle args = new Bundle();
        // The cast requires a Serializable list implementation such as ArrayList; any other List
        // throws a ClassCastException here.
        args.putSerializable( KEY_LIST_OFFRES, (Serializable) ListOffres );
        args.putInt( "offrePosition", position );
        args.putBoolean("isThisMyTask", isThisMyTask);
        args.putInt("taskOwnerID",taskOwnerID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: an empty list, position 0, not the
        // owner, and owner id 0.
        if (getArguments() != null) {
            mCurrentOffersList = (List<OffersInformation>)getArguments().getSerializable(KEY_LIST_OFFRES);
            offrePosition = getArguments().getInt("offrePosition");
            isThisMyTask = getArguments().getBoolean("isThisMyTask");
            taskOwnerID = getArguments().getInt("taskOwnerID");
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

        // The inflated view is cached, so the widget lookups, adapter and listeners are set up
        // only the first time this method runs.
        if (mParentView == null) {
            mParentView = inflater.inflate(R.layout.fragment_list_offres, container, false);

            textTopOffreList = mParentView.findViewById(R.id.text_top_offre_list);
            nextItemOffreList = mParentView.findViewById(R.id.next_item_offre_list);
            imgNoOffersListOffers = mParentView.findViewById(R.id.img_no_offers_list_offers);
            txtNoOffersListOffers = mParentView.findViewById(R.id.txt_no_offers_list_offers);
            previousItemOffreList = mParentView.findViewById(R.id.previous_item_offre_list);
            viewPagerListOffre = mParentView.findViewById(R.id.view_pager_list_offre);

            txtNoOffersListOffers.setText(translationModel.getNoOffers());

            listOffrePagerAdapter = new ListOffrePagerAdapter(getChildFragmentManager(), mCurrentOffersList,isThisMyTask,taskOwnerID);
            viewPagerListOffre.setAdapter(listOffrePagerAdapter);

            // An empty list shows the no-offers picture and text and a "0 " label. Any other list
            // starts the label at the first page, so three offers give "1/3 " followed by the
            // plural word.
            if (mCurrentOffersList != null && mCurrentOffersList.size() == 0) {
                imgNoOffersListOffers.setVisibility(View.VISIBLE);
                txtNoOffersListOffers.setVisibility(View.VISIBLE);
                textTopOffreList.setText("0 "+ translationModel.getOffer());
            } else {
                imgNoOffersListOffers.setVisibility(View.GONE);
                txtNoOffersListOffers.setVisibility(View.GONE);
                textTopOffreList.setText("1"+"/"+mCurrentOffersList.size()+" "+translationModel.getOffers());
            }

            viewPagerListOffre.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled( int i, float v, int i1 ) {
                }

                @Override
                public void onPageSelected( int i ) {

                    // The selected index is zero-based, so selecting i = 1 out of 3 offers shows
                    // "2/3".
                    textTopOffreList.setText((i+1)+"/"+mCurrentOffersList.size()+" "+translationModel.getOffers());

                    // The last-page test comes before the first-page test, so with a single offer
                    // (index 0 is also the last) next is hidden and previous is shown.
                    if ( i == mCurrentOffersList.size() - 1 ) {
                        nextItemOffreList.setVisibility( View.INVISIBLE );
                        previousItemOffreList.setVisibility( View.VISIBLE );
                    } else if ( i == 0 ) {
                        previousItemOffreList.setVisibility( View.INVISIBLE );
                        nextItemOffreList.setVisibility( View.VISIBLE );
                    } else {
                        previousItemOffreList.setVisibility( View.VISIBLE );
                        nextItemOffreList.setVisibility( View.VISIBLE );
                    }
                }

                @Override
                public void onPageScrollStateChanged( int i ) {
                }
            });

            // The listener is registered before this jump, so moving to a nonzero start position
            // updates the counter and arrows; the move runs about 10 ms later from the view's
            // message queue.
            viewPagerListOffre.postDelayed(() -> viewPagerListOffre.setCurrentItem(offrePosition),10);

            nextItemOffreList.setOnClickListener( view -> {
                if ( viewPagerListOffre.getCurrentItem() < mCurrentOffersList.size() ) {
                    viewPagerListOffre.setCurrentItem( viewPagerListOffre.getCurrentItem() + 1 );
                }
            } );

            previousItemOffreList.setOnClickListener( view -> {
                // Stops at index 0, so the previous arrow never requests a negative page.
                if ( viewPagerListOffre.getCurrentItem() > 0 ) {
                    viewPagerListOffre.setCurrentItem( viewPagerListOffre.getCurrentItem() - 1 );
                }
            } );
        }

        // Runs on every call, including when the cached view is returned, so the toolbar title and
        // buttons are reset each time the view is shown again.
        setToolbarInfoFromFragment(new ToolbarInformations(R.id.simple_txt_title_toolbar,translationModel.getBtnReviewOffers(),R.id.image_back_simple_toolbar,0,R.id.img_close_fragment_xml,0));
        return mParentView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
