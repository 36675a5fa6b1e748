/*
 * Backs a chat ListView. A message is drawn as a left-side row when its otherUserId differs from
 * the one given to the constructor, and as a right-side row when it matches; getItemViewType
 * applies the same test. msgType 0 shows the content as text. msgType 1 treats the content as a
 * file name, loads it with Glide from a fixed base address, and opens ImageEnlargeActivity with
 * that full address on tap. Both sides also load the avatar from userImgs under the same base
 * address. List rows are not selectable; only the image view reacts to taps.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.UsersessionMsgModel;
import com.ixnovio.chiefuser.ui.my4.news.ImageEnlargeActivity;

import java.util.List;

public class ChatAdapter extends BaseAdapter {
    private Context context;
    private List<UsersessionMsgModel.JsonObjectList> jsonObjectList;
    /**
     * Compared with each message's otherUserId to pick the side; equal values give the right-side
     * layout.
     */
    private int otherUserId;

    public ChatAdapter(Context context, List<UsersessionMsgModel.JsonObjectList> jsonObjectList, int otherUserId) {
        this.context = context;
        this.jsonObjectList = jsonObjectList;
        this.otherUserId = otherUserId;
    }

    @Override
    public int getCount() {
        return jsonObjectList.size();
    }

    @Override
    public Object getItem(int position) {
        return jsonObjectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list shifts.
        return position;
    }

    public interface IMsgViewType {
        /**
         * 对方发来的消息
         */
        int IMVT_COM_MSG = 0;
        /**
         * 自己发出的消息
         */
        int IMVT_TO_MSG = 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for left-side rows and 1 for right-side rows, matching the layout getView
        // inflates.
        if (jsonObjectList.get(position).getOtherUserId() != otherUserId) {
            return IMsgViewType.IMVT_COM_MSG;
        } else {
            return IMsgViewType.IMVT_TO_MSG;
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Turns off list-item clicks and highlighting for every row.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final UsersessionMsgModel.JsonObjectList entity = jsonObjectList.get(position);

        // a new row is inflated every time; convertView is not reused
        HolderView viewholder = new HolderView();
        // The two layouts use different ids for the text and avatar views, so each branch looks
        // them up separately; only ivMsg has the same id in both.
        if (entity.getOtherUserId() != otherUserId) {
            convertView = View.inflate(context, R.layout.chat_dialog_left_item, null);

            viewholder.tv_chat_me_message = (TextView) convertView
                    .findViewById(R.id.tvname);
            viewholder.ivHead = convertView
                    .findViewById(R.id.ivicon);
            viewholder.ivMsg = convertView
                    .findViewById(R.id.ivMsg);
            // msgType 0 hides the image and shows the text; values other than 0 and 1 leave both
            // views as the layout sets them.
            if (entity.getMsgType() == 0) {
                viewholder.ivMsg.setVisibility(View.GONE);
                viewholder.tv_chat_me_message.setVisibility(View.VISIBLE);
                viewholder.tv_chat_me_message.setText(entity.getContent());
                // Messages under 10 characters are centred in their bubble; for example, "ok" is
                // centred, while a 12-character message keeps the layout's gravity.
                if (entity.getContent().length() < 10) {
                    viewholder.tv_chat_me_message.setGravity(Gravity.CENTER);
                }
            } else if (entity.getMsgType() == 1) {
                viewholder.ivMsg.setVisibility(View.VISIBLE);
                viewholder.tv_chat_me_message.setVisibility(View.GONE);

                // R.mipmap.head serves as both placeholder and error image, and dontAnimate skips
                // the fade when the picture arrives.
                Glide.with(context).load("http://www.delivery.example/files/" + entity.getContent()).placeholder(R.mipmap.head).dontAnimate().error(R.mipmap.head).into(viewholder.ivMsg);

            }
            Glide.with(context).load("http://www.delivery.example/files/" + entity.getUserImgs()).placeholder(R.mipmap.head).dontAnimate().error(R.mipmap.head).into(viewholder.ivHead);
            // Set on every row, but a GONE view gets no taps, so it fires only for image messages.
            viewholder.ivMsg.setOnClickListener(new View.OnClickListener() {//预览图片
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ImageEnlargeActivity.class);
                    // The viewer gets the same full address the thumbnail was loaded from.
                    intent.putExtra("image", "http://www.delivery.example/files/" + entity.getContent());
                    context.startActivity(intent);
                }
            });

        } else {
            convertView = View.inflate(context, R.layout.chat_dialog_right_item, null);
            viewholder.tv_chat_me_message = (TextView) convertView
                    .findViewById(R.id.tv_chat_me_message);
            viewholder.ivHead = convertView
                    .findViewById(R.id.iv_chat_imagr_right);
            viewholder.ivMsg = convertView
                    .findViewById(R.id.ivMsg);
            if (entity.getMsgType() == 0) {
                viewholder.ivMsg.setVisibility(View.GONE);
                viewholder.tv_chat_me_message.setVisibility(View.VISIBLE);
                viewholder.tv_chat_me_message.setText(entity.getContent());
                // Right-side text is recoloured to white1; left-side text keeps the layout's
                // colour.
                viewholder.tv_chat_me_message.setTextColor(context.getResources().getColor(R.color.white1));
                if (entity.getContent().length() < 10) {
                    viewholder.tv_chat_me_message.setGravity(Gravity.CENTER);
                }
            } else if (entity.getMsgType() == 1) {
                viewholder.ivMsg.setVisibility(View.VISIBLE);
                viewholder.tv_chat_me_message.setVisibility(View.GONE);
                Glide.with(context).load("http://www.delivery.example/files/" + entity.getContent()).placeholder(R.mipmap.head).dontAnimate().error(R.mipmap.head).into(viewholder.ivMsg);
            }

            Glide.with(context).load("http://www.delivery.example/files/" + entity.getUserImgs()).placeholder(R.mipmap.head).dontAnimate().error(R.mipmap.head).into(viewholder.ivHead);
            viewholder.ivMsg.setOnClickListener(new View.OnClickListener() {//预览图片
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ImageEnlargeActivity.class);
                    intent.putExtra("image", "http://www.delivery.example/files/" + entity.getContent());
                    context.startActivity(intent);
                }
            });
        }
        convertView.setTag(viewholder);

        return convertView;
    }

    /**
     * References to the avatar, text bubble and message image of the one row layout just inflated.
     */
    class HolderView {
        public ImageView ivHead;
        public TextView tv_chat_me_message;
        public ImageView ivMsg;
    }
}
