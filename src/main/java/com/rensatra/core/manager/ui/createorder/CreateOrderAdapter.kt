/*
 * Shows the create-order form as a RecyclerView list, with one view holder per kind of item model.
 * The view type of each row is the hashCode of its model's class. onCreateViewHolder maps that
 * number back to the holder class, so the two methods must list the same model classes. Each
 * holder copies the model's values into its views and sends user input back through the lambdas
 * the model carries. Text-input holders keep RxJava subscriptions in a CompositeDisposable, which
 * is cleared on each rebind and again when the row is recycled.
 */
package com.rensatra.core.manager.ui.createorder

import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.createorder.exception.CreateOrderInvalidViewTypeException
import com.rensatra.core.manager.ui.createorder.model.CheckboxItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderEditableTextItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderEditableTitleItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderEstimationItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderHeaderItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderInfoItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderLoadingItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderLocationTypeItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNameItemUiModel
import com.rensatra.core.manager.ui.createorder.model.ErrorItemUiModel
import com.rensatra.core.manager.ui.createorder.model.PaymentMethodItemUiModel
import com.rensatra.core.manager.ui.createorder.model.PhoneItemUiModel
import com.rensatra.core.manager.ui.createorder.model.PickerItemUiModel
import com.rensatra.core.manager.ui.extensions.inflate
import com.rensatra.core.manager.ui.extensions.textChanges
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Rows are typed against the common model interface, so each concrete holder is reached only
 * through the view type chosen for its model class.
 */
internal class CreateOrderAdapter :
    ListAdapter<CreateOrderItemUiModel, CreateOrderAdapter.BaseViewHolder<CreateOrderItemUiModel>>(
        diffCallback
    ) {

    companion object {

        /**
         * Lives in the companion object, so every adapter instance shares one stateless callback.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CreateOrderItemUiModel>() {

            // Editable location items are treated as the same item so that typing does not rebind them
            override fun areItemsTheSame(
                oldItem: CreateOrderItemUiModel,
                newItem: CreateOrderItemUiModel
            ): Boolean =
                when {
                    // The is-checks also match subclasses. So two different concrete title models,
                    // or two different text models, count as the same row, while every other pair
                    // needs exactly the same runtime class. Example: a PhoneItemUiModel replaced
                    // by another PhoneItemUiModel is the same item, but a phone model replaced by
                    // a header model is not.
                    oldItem !is CreateOrderEditableTitleItemUiModel || newItem !is CreateOrderEditableTitleItemUiModel ->
                        when {
                            oldItem !is CreateOrderEditableTextItemUiModel || newItem !is CreateOrderEditableTextItemUiModel ->
                                oldItem::class == newItem::class

                            else -> true
                        }

                    else -> true
                }

            // Relies on the models' equals. When it returns false, the existing holder is rebound
            // with the new model rather than replaced.
            override fun areContentsTheSame(
                oldItem: CreateOrderItemUiModel,
                newItem: CreateOrderItemUiModel
            ): Boolean =
                oldItem == newItem
        }
    }

    /**
     * The cast is unchecked because each holder accepts only its own model subtype. It holds up
     * only while getItemViewType and this when agree on the class. A mismatched model would fail
     * with a ClassCastException inside bind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CreateOrderItemUiModel> =
        when (viewType) {
            // Each branch key is the same class hashCode that getItemViewType returns. A view type
            // with no branch here throws CreateOrderInvalidViewTypeException instead of creating a
            // holder.
            CreateOrderLoadingItemUiModel::class.hashCode() -> LoadingViewHolder(parent)
            ErrorItemUiModel::class.hashCode() -> ErrorViewHolder(parent)
            CreateOrderHeaderItemUiModel::class.hashCode() -> HeaderViewHolder(parent)
            PhoneItemUiModel::class.hashCode() -> PhoneInputViewHolder(parent)
            CreateOrderNameItemUiModel::class.hashCode() -> NameInputViewHolder(parent)
            PickerItemUiModel::class.hashCode() -> PickerViewHolder(parent)
            CreateOrderLocationTypeItemUiModel::class.hashCode() -> LocationTypeViewHolder(parent)
            CreateOrderEditableTitleItemUiModel::class.hashCode() -> LocationTitleViewHolder(parent)
            CreateOrderEditableTextItemUiModel::class.hashCode() -> LocationDetailsViewHolder(parent)
            CreateOrderInfoItemUiModel::class.hashCode() -> InfoInputViewHolder(parent)
            PaymentMethodItemUiModel::class.hashCode() -> PaymentMethodViewHolder(parent)
            CreateOrderEstimationItemUiModel::class.hashCode() -> EstimationViewHolder(parent)
            CheckboxItemUiModel::class.hashCode() -> CheckBoxViewHolder(parent)
            else -> throw CreateOrderInvalidViewTypeException
        } as BaseViewHolder<CreateOrderItemUiModel>

    override fun onBindViewHolder(
        holder: BaseViewHolder<CreateOrderItemUiModel>,
        position: Int
    ) {
        // Takes the model from the list the ListAdapter currently holds. The holder type was
        // already matched to it through getItemViewType.
        val uiModel = getItem(position)
        holder.bind(uiModel)
    }

    /**
     * Title and text models are folded onto their base class hash, so any subtype reaches the
     * single holder for that kind. Every other item uses its exact runtime class. A subclass of,
     * for example, PhoneItemUiModel would therefore produce a hash with no branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            getItem(position) is CreateOrderEditableTitleItemUiModel ->
                CreateOrderEditableTitleItemUiModel::class.hashCode()
            getItem(position) is CreateOrderEditableTextItemUiModel ->
                CreateOrderEditableTextItemUiModel::class.hashCode()
            else -> getItem(position)::class.hashCode()
        }

    /**
     * Stops the text subscriptions of a holder that leaves the screen, so its fields stop
     * reporting to the model they were last bound to.
     */
    override fun onViewRecycled(holder: BaseViewHolder<CreateOrderItemUiModel>) {
        holder.unbind()
    }

    /**
     * T is contravariant, so a holder typed for the common model interface can be passed where a
     * more specific holder is expected. The item view is inflated from layoutRes into parent
     * during construction.
     */
    abstract class BaseViewHolder<in T : CreateOrderItemUiModel> internal constructor(
        @LayoutRes layoutRes: Int,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        parent.inflate(layoutRes)
    ) {

        internal abstract fun bind(uiModel: T)

        /**
         * A no-op by default. Holders without subscriptions leave it alone, because their next
         * bind replaces their click and check listeners anyway.
         */
        internal open fun unbind() {}
    }

    internal class LoadingViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<CreateOrderLoadingItemUiModel>(R.layout.item_create_order_loading, parent) {

        private val textView = itemView.findViewById<TextView>(R.id.textView)

        override fun bind(uiModel: CreateOrderLoadingItemUiModel) {
            // Clearing focus on the RecyclerView removes focus from any form field inside it while
            // the loading row is shown.
            parent.clearFocus()
            textView.setText(uiModel.titleResId)
        }
    }

    internal class ErrorViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<ErrorItemUiModel>(R.layout.item_create_order_error, parent) {

        private val textView = itemView.findViewById<TextView>(R.id.textView)
        private val retryButton = itemView.findViewById<Button>(R.id.button)

        override fun bind(uiModel: ErrorItemUiModel) {
            textView.setText(uiModel.descriptionTextResId)
            retryButton.setText(uiModel.buttonTextResId)
            // The click listener is replaced on every bind, so retry always calls the lambda of
            // the model bound most recently.
            retryButton.setOnClickListener {
                uiModel.clickListener()
            }
        }
    }

    internal class HeaderViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<CreateOrderHeaderItemUiModel>(R.layout.item_create_order_header, parent) {

        private val textView = itemView.findViewById<TextView>(R.id.textView)

        override fun bind(uiModel: CreateOrderHeaderItemUiModel) {
            textView.setText(uiModel.titleResId)
        }
    }

    internal class PhoneInputViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<PhoneItemUiModel>(R.layout.item_create_order_phone_input, parent) {

        private val editText = itemView.findViewById<TextInputEditText>(R.id.editText)
        private val disposables = CompositeDisposable()

        override fun bind(uiModel: PhoneItemUiModel) {
            // Setting an empty text and then appending leaves the cursor after the inserted text,
            // so the user keeps typing at the end of the field.
            editText.setText("")
            editText.append(uiModel.text)

            // clear rather than dispose: clear removes the previous model's subscription but keeps
            // the container usable for the add below. A disposed container would dispose every
            // later addition at once.
            disposables.clear()
            disposables.add(
                editText
                    .textChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { text ->
                        uiModel.textChangedListener(text)
                    }
            )
        }

        override fun unbind() {
            disposables.clear()
        }
    }

    internal class NameInputViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<CreateOrderNameItemUiModel>(R.layout.item_create_order_name_input, parent) {

        private val textInputLayout = itemView.findViewById<TextInputLayout>(R.id.textInputLayout)
        private val editText = itemView.findViewById<TextInputEditText>(R.id.editText)
        private val disposables = CompositeDisposable()

        override fun bind(uiModel: CreateOrderNameItemUiModel) {
            // The helper text comes from a string resource id, resolved through the parent's
            // context on each bind.
            textInputLayout.setHelperText(parent.context.getString(uiModel.helperResId))
            // The enabled flag is written before the text, so a disabled field still shows the
            // model's value.
            editText.setEnabled(uiModel.enabled)
            editText.setText("")
            editText.append(uiModel.text)

            disposables.clear()
            disposables.add(
                editText
                    .textChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { text ->
                        uiModel.textChangedListener(text)
                    }
            )
        }

        override fun unbind() {
            disposables.clear()
        }
    }

    internal class LocationTypeViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<CreateOrderLocationTypeItemUiModel>(R.layout.item_create_order_location_type, parent) {

        private val smsRadioButton = itemView.findViewById<RadioButton>(R.id.smsRadioButton)
        private val geoCoordinateRadioButton = itemView.findViewById<RadioButton>(R.id.geoCoordinateRadioButton)

        override fun bind(uiModel: CreateOrderLocationTypeItemUiModel) {
            // Both radio buttons take their checked state only from the model at bind time, so
            // which one shows as selected depends entirely on the flags of the next model bound.
            smsRadioButton.setChecked(uiModel.smsRadioButtonChecked)
            geoCoordinateRadioButton.setChecked(uiModel.geoCoordinateRadioButtonChecked)
            // Clicks are only reported to the model. The buttons' checked state is rewritten by
            // the next bind.
            smsRadioButton.setOnClickListener {
                uiModel.smsClickListener()
            }
            geoCoordinateRadioButton.setOnClickListener {
                uiModel.geoCoordinateClickListener()
            }
        }
    }

    internal class LocationTitleViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<CreateOrderEditableTitleItemUiModel>(R.layout.item_create_order_location_title_input, parent) {

        private val editText = itemView.findViewById<TextInputEditText>(R.id.editText)
        private val disposables = CompositeDisposable()

        override fun bind(uiModel: CreateOrderEditableTitleItemUiModel) {
            // Same write-then-subscribe order as the other text holders, with one subscription at
            // a time.
            editText.setText("")
            editText.append(uiModel.text)

            disposables.clear()
            disposables.add(
                editText
                    .textChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { text ->
                        uiModel.textChangedListener(text)
                    }
            )
        }

        override fun unbind() {
            disposables.clear()
        }
    }

    internal class LocationDetailsViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<CreateOrderEditableTextItemUiModel>(R.layout.item_create_order_location_details_input, parent) {

        private val editText = itemView.findViewById<TextInputEditText>(R.id.editText)
        private val disposables = CompositeDisposable()

        override fun bind(uiModel: CreateOrderEditableTextItemUiModel) {
            // Same order for the details field: write the text, clear the previous subscription,
            // then subscribe for the new model.
            editText.setText("")
            editText.append(uiModel.text)

            disposables.clear()
            disposables.add(
                editText
                    .textChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { text ->
                        uiModel.textChangedListener(text)
                    }
            )
        }

        override fun unbind() {
            disposables.clear()
        }
    }

    internal class PickerViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<PickerItemUiModel>(R.layout.item_create_order_picker, parent) {

        private val textInputLayout = itemView.findViewById<TextInputLayout>(R.id.textInputLayout)
        private val editText = itemView.findViewById<TextInputEditText>(R.id.editText)

        override fun bind(uiModel: PickerItemUiModel) {
            // The hint is resolved from a resource id on each bind, so one holder can show any
            // picker label.
            textInputLayout.setHint(parent.context.getString(uiModel.hintResId))
            // The text is set directly and no change subscription is made, so the value changes
            // only through a new model. Taps are forwarded to the model's click lambda.
            editText.setText(uiModel.text)
            editText.setOnClickListener {
                uiModel.clickListener()
            }
        }
    }

    internal class InfoInputViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<CreateOrderInfoItemUiModel>(R.layout.item_create_order_info_input, parent) {

        private val numberEditText = itemView.findViewById<TextInputEditText>(R.id.numberEditText)
        private val priceEditText = itemView.findViewById<TextInputEditText>(R.id.totalEditText)
        private val disposables = CompositeDisposable()

        override fun bind(uiModel: CreateOrderInfoItemUiModel) {
            // Both fields are refilled before subscribing, each with the same empty-then-append
            // step that puts the cursor at the end.
            numberEditText.setText("")
            numberEditText.append(uiModel.numberText)
            priceEditText.setText("")
            priceEditText.append(uiModel.priceText)

            // One clear removes both earlier subscriptions. The two adds below then register the
            // number and price listeners for this model.
            disposables.clear()
            disposables.add(
                numberEditText
                    .textChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { text ->
                        uiModel.numberTextChangedListener(text)
                    }
            )

            disposables.add(
                priceEditText
                    .textChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { text ->
                        uiModel.priceTextChangedListener(text)
                    }
            )
        }

        override fun unbind() {
            disposables.clear()
        }
    }

    internal class PaymentMethodViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<PaymentMethodItemUiModel>(R.layout.item_create_order_payment_method, parent) {

        private val cashRadioButton = itemView.findViewById<RadioButton>(R.id.cashRadioButton)
        private val cardRadioButton = itemView.findViewById<RadioButton>(R.id.cardRadioButton)
        private val prepaidRadioButton = itemView.findViewById<RadioButton>(R.id.prepaidRadioButton)

        override fun bind(uiModel: PaymentMethodItemUiModel) {
            // All three buttons are set from the model's flags, so it is up to the model to mark
            // exactly one method as chosen.
            cashRadioButton.setChecked(uiModel.cashRadioButtonChecked)
            cardRadioButton.setChecked(uiModel.cardRadioButtonChecked)
            prepaidRadioButton.setChecked(uiModel.prepaidRadioButtonChecked)
            // Each listener is replaced on every bind, so a click reaches the lambda of the
            // current model.
            cashRadioButton.setOnClickListener {
                uiModel.cashRadioButtonClickListener()
            }
            cardRadioButton.setOnClickListener {
                uiModel.cardRadioButtonClickListener()
            }
            prepaidRadioButton.setOnClickListener {
                uiModel.prepaidRadioButtonClickListener()
            }
        }
    }

    internal class EstimationViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<CreateOrderEstimationItemUiModel>(R.layout.item_create_order_estimation, parent) {

        private val preparationEditText = itemView.findViewById<TextInputEditText>(R.id.preparationEditText)
        private val promiseEditText = itemView.findViewById<TextInputEditText>(R.id.promiseEditText)

        override fun bind(uiModel: CreateOrderEstimationItemUiModel) {
            // Both estimate fields only show text. Taps go to the model's two click lambdas, and
            // the values change only when a new model is bound.
            preparationEditText.setText(uiModel.preparationText)
            promiseEditText.setText(uiModel.promiseText)
            preparationEditText.setOnClickListener {
                uiModel.preparationClickListener()
            }
            promiseEditText.setOnClickListener {
                uiModel.promiseClickListener()
            }
        }
    }

    internal class CheckBoxViewHolder(
        private val parent: ViewGroup
    ) : BaseViewHolder<CheckboxItemUiModel>(R.layout.item_create_order_checkbox, parent) {

        private val checkBox = itemView.findViewById<CheckBox>(R.id.checkBox)

        override fun bind(uiModel: CheckboxItemUiModel) {
            // The old listener is removed before setChecked. Otherwise writing the new model's
            // state would fire the previous model's listener with a change the user never made.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.setChecked(uiModel.checked)
            // The listener is attached only after the state is set, so it reports user toggles
            // only and passes the new checked value to the model.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                uiModel.checkedChangeListener(isChecked)
            }
        }
    }
}
