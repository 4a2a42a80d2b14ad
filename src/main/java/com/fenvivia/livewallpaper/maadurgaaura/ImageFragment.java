package com.fenvivia.livewallpaper.maadurgaaura;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ImageFragment extends Fragment
{
    private ImageView imageView;
    private ProgressBar progressBar;
    ImageItem  item;

    /**
     * Build pages through this factory; it also keeps the item in the arguments, from which
     * onCreate sets it again when the system recreates the fragment.
     */
    public static ImageFragment newInstance(ImageItem item) {
        final ImageFragment f = new ImageFragment();
        f.item = item;
        final Bundle args = new Bundle();
        args.putString("name", item.getName());
        args.putInt("resId", item.getResId());
        f.setArguments(args);
        return f;
    }

    // inflates the page layout and shows the item's image
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final
    Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_imageview, container, false);

        imageView = view.findViewById(R.id.imageView);
        progressBar = view.findViewById(R.id.progressBar);

        // The image comes straight from the item's resource id, so item must be set before the
        // view is created.
        imageView.setImageResource(item.getResId());

        return view;
    }

    // called when the fragment is created
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        item = new ImageItem(getArguments().getString("name"), getArguments().getInt("resId"));
    }
}
