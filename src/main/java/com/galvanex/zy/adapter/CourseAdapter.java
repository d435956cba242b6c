/*
 * Shows course cards, each with a cover, title, study count, content type, price and teacher name,
 * and registers CourseItemClickListener so that tapping a card opens its detail page. The type
 * code and the free flag are turned into display strings in a before they are set on the row.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.CourseItem;
import com.galvanex.zy.helper.AppUtil;

public class CourseAdapter extends c_2<CourseItem> {

    public CourseAdapter(Context context) {
        super(context, R.layout.adapter_course);
        a(new CourseItemClickListener(this));
    }

    @Override
    public void a(b_2 holder, CourseItem item) {
        String typeString;
        // Type "1" maps to the text label, "2" to audio and "3" to video; any other string also
        // falls back to the text label.
        switch (item.getType()) {
            case "1":
                typeString = a.getString(R.string.text);
                break;
            case "2":
                typeString = a.getString(R.string.audio);
                break;
            case "3":
                typeString = a.getString(R.string.video);
                break;
            default:
                typeString = a.getString(R.string.text);
                break;
        }
        // When is_free is 0 the price shows the rmb string followed by sale_price; any other value
        // shows the free string.
        holder.setImageUrl(R.id.iv_cover, item.getCover())
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_count, item.getStudy_count()+"")
                .setText(R.id.tv_type, typeString)
                .setText(R.id.tv_price, item.getIs_free() == 0 ? a.getString(R.string.rmb) + item.getSale_price() : a.getString(R.string.free))
                .setText(R.id.tv_name, item.getTeacher_name());
        // The tv_type background is set to font_10 on every bind, whatever the course type.
        AppUtil.setBackgroundColor(holder.getView(R.id.tv_type), ContextCompat.getColor(a, R.color.font_10));
    }
}
