/*
 * Wraps the my_input_bar layout: a LinearLayout root holding a send button and a text field.
 * inflate creates the tree and calls bind. bind looks up btn_send, casts the root, then looks up
 * ed_comment, throwing with the missing ID's resource name if either lookup returns null.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class MyInputBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * Refers to the root itself, so it is the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout commentView;

  @NonNull
  public final EditText edComment;

  private MyInputBarBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull LinearLayout commentView, @NonNull EditText edComment) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.commentView = commentView;
    this.edComment = edComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.my_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInputBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so the code after the block can name
    // whichever view was missing.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // The cast comes after the btn_send lookup, so a missing button is reported before a wrong
      // root type could throw ClassCastException.
      LinearLayout commentView = (LinearLayout) rootView;

      id = R.id.ed_comment;
      EditText edComment = rootView.findViewById(id);
      if (edComment == null) {
        break missingId;
      }

      return new MyInputBarBinding((LinearLayout) rootView, btnSend, commentView, edComment);
    }
    // Example: with ed_comment absent, id is R.id.ed_comment when the block is left, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
