/*
 * Shows attached files as image thumbnails. StringUtility turns each stored path into a complete
 * URI, which Glide loads and which is also passed to OnPictureClick when a thumbnail is tapped.
 * updateAttachFilesList replaces the list and redraws.
 */
package com.quatano.matloob.ui.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.AttachFile;
import com.quatano.matloob.ui.task.holder.FileItemViewHolder;
import com.quatano.matloob.utils.interfaces.OnPictureClick;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.util.List;

public class FilesAttachListAdapter extends RecyclerView.Adapter<FileItemViewHolder> {

    private Context mContext;
    private List<AttachFile> mListAttachFile;

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnPictureClick clickFileListener;

    public FilesAttachListAdapter(Context context, List<AttachFile> attachFile) {
        mContext = context;
        mListAttachFile = attachFile;
    }

    public void setOnFileITemClickListner(OnPictureClick listener) {
        clickFileListener = listener;
    }

    @NonNull
    @Override
    public FileItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_attach_file, parent, false);
        return new FileItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FileItemViewHolder holder, final int position) {
        // The path is converted to a full URI before loading, so the list may hold relative
        // picture paths.
        Glide.with(mContext)
                .load(StringUtility.getInstance().getCompleteUriFromPicPath(mListAttachFile.get(position).getPath()))
                .into(holder.mImgFile);
        holder.mImgFile.setOnClickListener(view -> {
            if (clickFileListener != null) {
                // Rebuilds the same URI used for loading, so the click receiver gets exactly what
                // the thumbnail shows.
                clickFileListener.onClick(view, StringUtility.getInstance().getCompleteUriFromPicPath(mListAttachFile.get(position).getPath()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListAttachFile.size();
    }

    /**
     * Keeps the caller's list reference and rebinds every row, refreshing the positions captured
     * in the click lambdas.
     */
    public void updateAttachFilesList(List<AttachFile> filesList) {
        mListAttachFile = filesList;
        notifyDataSetChanged();
    }
}
