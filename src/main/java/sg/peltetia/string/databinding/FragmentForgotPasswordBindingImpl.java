/*
 * Two-way binding between the email field and the ObservableField returned by the data fragment's
 * getEmail, which also drives the send button's enabled state and the error text's visibility.
 * Setters and the email observable's change callback set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads data, re-registers the email
 * observable in local slot 0, and then pushes the text, the enabled state and the visibility.
 * Typing goes back through edtEmailandroidTextAttrChanged, which writes the text into data.email.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.authentication.ForgotPasswordFragment;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views in slots 0 to 3 are not listed here; they are the ones whose tags the constructor
    // clears, while slots 4 to 6 are located by id only.
    sViewsWithIds.put(R.id.tvContentPassword, 4);
    sViewsWithIds.put(R.id.tvEmail, 5);
    sViewsWithIds.put(R.id.vLine1, 6);
  }
  private final ConstraintLayout rootLayout;
  /**
   * Runs on every text change in the field. Setting the observable notifies its listeners, and
   * because executeBindings registered it in slot 0, this leads to onChangeDataEmail and another
   * rebind.
   */
  private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of data.email.get()
          String dataEmailGet = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
          // data != null
          boolean dataJavaLangObjectNull = false;
          // data.email
          androidx.databinding.ObservableField<java.lang.String> dataEmail = null;
          // data.email != null
          boolean dataEmailJavaLangObjectNull1 = false;
          // data
          sg.peltetia.string.feature.authentication.ForgotPasswordFragment data = mData;


          // If data or data.email is null, the typed text is dropped and nothing is stored.
          dataJavaLangObjectNull = (data) != (null);
          if (dataJavaLangObjectNull) {


              dataEmail = data.getEmail();

              dataEmailJavaLangObjectNull1 = (dataEmail) != (null);
              if (dataEmailJavaLangObjectNull1) {




                  dataEmail.set(((java.lang.String) (dataEmailGet)));
              }
          }
      }
  };

  public FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the email ObservableField that is watched in slot 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[6]
        );
    this.btnSendEmail.setTag(null);
    this.edtEmail.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvError.setTag(null);
    setRootTag(root);
    // The full-rebind bit makes the first pass install the text watcher and read data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is the only bit that installs the text watcher, so it must be set at least once
            // for typing to reach the model.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Two variable ids are handled; any other id returns false.
    if (41 == variableId) {
      setIsError((Boolean) variable);
    }
    else if (1 == variableId) {
      setData((ForgotPasswordFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsError(Boolean IsError) {
    this.mIsError = IsError;
    synchronized(this) {
      // OR keeps any other pending bits; 0x2 marks isError as changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setData(ForgotPasswordFragment Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x4 marks data as changed, which makes the next pass re-read and re-register data.email.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the email observable registered in executeBindings; nothing is registered
            // in any other slot.
            return onChangeDataEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataEmail(androidx.databinding.ObservableField<java.lang.String> DataEmail, int fieldId) {
    // 0 means any property of the observed field changed
    if (fieldId == 0) {
      synchronized(this) {
              // Only the email bit is set; the 0xd mask in executeBindings picks it up and
              // refreshes both the text and the button state.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    int IsErrorJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
    java.lang.Boolean isError = mIsError;
    androidx.databinding.ObservableField<java.lang.String> dataEmail = null;
    java.lang.String dataEmailGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsErrorJavaLangBooleanFalse = false;
    sg.peltetia.string.feature.authentication.ForgotPasswordFragment data = mData;
    boolean dataJavaLangObjectNull = false;

    boolean isError1 = false;
    // 0xa combines the isError bit 0x2 with the full-rebind bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(isError)
        androidxDatabindingViewDataBindingSafeUnboxIsErrorJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isError);
        if((dirtyFlags & 0xaL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsErrorJavaLangBooleanFalse) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(isError) ? View.VISIBLE : View.GONE
        IsErrorJavaLangBooleanFalseViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsErrorJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // 0xd combines data.email 0x1, data 0x4 and full rebind 0x8. For example, dirty 0x4 from
    // setData gives 0x4 & 0xd = 4, so this block runs, while 0x2 from setIsError gives 0 and skips
    // it.
    if ((dirtyFlags & 0xdL) != 0) {
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            // read data.email
            dataEmail = data.getEmail();
        }
        // Registering a null dataEmail releases the previous observable from slot 0, so clearing
        // data stops further rebinds from the old field.
        updateRegistration(0, dataEmail);
        if (dataEmail != null) {
            // read data.email.get()
            dataEmailGet = dataEmail.get();
        }
        // When data is null the button stays disabled because isError1 keeps its false default;
        // otherwise isForgotButtonEnable decides from the current email text, which may be null.
        if (dataJavaLangObjectNull) {
            // read data.isForgotButtonEnable(data.email.get())
            isError1 = data.isForgotButtonEnable(dataEmailGet);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.btnSendEmail.setEnabled(isError1);
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so echoing
        // back typed text does not rewrite the field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, dataEmailGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // This runs only on a full rebind; the three null callbacks mean only the inverse listener
        // is attached.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.tvError.setVisibility(IsErrorJavaLangBooleanFalseViewVISIBLEViewGONE);
    }
  }
  // 0x1L: data.email, 0x2L: isError, 0x4L: data, 0x8L: rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
