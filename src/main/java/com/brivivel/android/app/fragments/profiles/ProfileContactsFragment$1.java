/*
 * Picasso target that saveContact uses to attach the attendee's photo before it launches the
 * contact-insert activity. When a bitmap loads, it appends a photo row to the contactData list,
 * holding the JPEG bytes under the photo mimetype and the data15 column, and then starts the
 * intent. When the load fails, it starts the same intent without a photo.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

class ProfileContactsFragment$1 implements Target
{
	final ProfileContactsFragment fragment;

	final ArrayList list;

	final Context context;

	final Intent intent;

	ProfileContactsFragment$1(ProfileContactsFragment outerFragment, ArrayList contactData, Context startContext, Intent insertIntent)
	{
		fragment = outerFragment;
		list = contactData;
		context = startContext;
		intent = insertIntent;
	}

	public void onBitmapFailed(Drawable drawable)
	{
		context.startActivity(intent);
	}

	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
	{
		ContentValues values = new ContentValues();
		values.put("mimetype", "vnd.android.cursor.item/photo");
		byte photo[] = toJpegBytes(bitmap);
		values.put("data15", photo);
		list.add(values);
		context.startActivity(intent);
	}

	public void onPrepareLoad(Drawable drawable)
	{
	}

	private byte[] toJpegBytes(Bitmap bitmap)
	{
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		android.graphics.Bitmap.CompressFormat format = android.graphics.Bitmap.CompressFormat.JPEG;
		// 80 is the JPEG quality on Bitmap.compress's 0 to 100 scale.
		bitmap.compress(format, 80, stream);
		return stream.toByteArray();
	}
}
