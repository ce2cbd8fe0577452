/*
 * Binds a list of StructRequest rows into a RecyclerView through one shared adapter instance, and
 * runs a per-row elapsed-time counter for requests flagged as timed. onBindViewHolder sets the
 * icons, background and subtitle, then bindStatus picks one of three outcomes: static detail text,
 * a running counter, or a hidden title. Counters are kept in a map keyed by view holder. Rebinding
 * a recycled holder stops its old counter, and detaching from the RecyclerView stops them all.
 * setDataList must run before the first layout pass, because dataList is lateinit.
 */
package com.belleren.android.driver.ui.adapter

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belleren.android.driver.databinding.ItemRequestBinding
import com.belleren.android.driver.models.StructRequest
import com.belleren.android.driver.repository.DriverPreferences
import com.belleren.android.driver.ui.BindingViewHolder
import java.util.concurrent.TimeUnit

class RequestAdapter private constructor() : RecyclerView.Adapter<BindingViewHolder<ItemRequestBinding>>() {
    /**
     * Read by getItemCount and by every bind. Reading it before setDataList throws, since lateinit
     * has no default.
     */
    private lateinit var dataList: List<StructRequest>
    private var listener: RequestClickListener? = null
    /**
     * Holds whichever ElapsedTimer startTimer created last. The per-row counters are tracked in
     * timers.
     */
    private var timer: CountDownTimer? = null
    /**
     * Holds at most one counter per holder. bindStatus removes the entry before startTimer writes
     * a new one, so a recycled holder never has two counters writing its titleText.
     */
    private val timers = HashMap<BindingViewHolder<ItemRequestBinding>, CountDownTimer>()
    private val temPref by lazy { DriverPreferences.getInstance() }

    interface RequestClickListener {
        fun onItemClick(position: Int)
    }

    companion object {
        /**
         * The constructor is private, so this is the only RequestAdapter, and every RecyclerView
         * using it shares its data list and listener.
         */
        @JvmField
        val instance = RequestAdapter()

        private fun handleClick(adapter: RequestAdapter, holder: BindingViewHolder<ItemRequestBinding>, view: View) {
            // Looks up the row from the holder's position at click time. A row whose isClickable
            // is false does nothing, and neither does any row when no listener is set.
            if (adapter.dataList[holder.adapterPosition].isClickable) {
                adapter.listener?.onItemClick(holder.adapterPosition)
            }
        }
    }

    private fun bindStatus(holder: BindingViewHolder<ItemRequestBinding>, position: Int) {
        val request = dataList[position]
        // Stops and forgets any counter left on this holder from a previous row before the new row
        // is drawn.
        timers.remove(holder)?.cancel()
        // Detail without isTimer shows the text as is. Detail with isTimer starts a counter. No
        // detail hides the title, whatever isTimer says.
        if (request.detail != null && !request.isTimer) {
            holder.binding.titleText.visibility = View.VISIBLE
            holder.binding.titleText.text = request.detail
            if (timer != null) {
                timer!!.cancel()
            }
        } else if (request.detail != null && request.isTimer) {
            startTimer(holder, position)
        } else {
            holder.binding.titleText.visibility = View.GONE
        }
    }

    private fun updateLines(holder: BindingViewHolder<ItemRequestBinding>, position: Int) {
        if (position == 0) {
            holder.binding.dividerBottom.visibility = View.INVISIBLE
        } else {
            holder.binding.dividerBottom.visibility = View.VISIBLE
        }
        if (dataList.size == 1 && position == 0) {
            holder.binding.dividerTop.visibility = View.INVISIBLE
        } else {
            holder.binding.dividerTop.visibility = View.VISIBLE
        }
        // This check runs last and overrides the one above it. So dividerTop ends invisible only
        // on the final row, which also covers a one-row list.
        if (position == dataList.size - 1) {
            holder.binding.dividerTop.visibility = View.INVISIBLE
        } else {
            holder.binding.dividerTop.visibility = View.VISIBLE
        }
    }

    private fun startTimer(holder: BindingViewHolder<ItemRequestBinding>, position: Int) {
        val request = dataList[position]
        holder.binding.titleText.visibility = View.VISIBLE
        // Single-element array so the timer can keep advancing the elapsed value
        val elapsedMillis = arrayOf(Math.abs(request.detail!!.toLong()))

        timer = ElapsedTimer(elapsedMillis, holder)
        timer!!.start()
        // Registered against the holder so that the next bind or a detach can cancel it.
        timers[holder] = timer!!
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels every row counter so that none keeps ticking into views that are no longer
        // shown.
        for (t in timers.values) t.cancel()
        timers.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemRequestBinding> {
        return BindingViewHolder(ItemRequestBinding::inflate, parent, false)
    }

    fun setDataList(dataList: List<StructRequest>) {
        // Only replaces the list. No change notification is sent here.
        this.dataList = dataList
    }

    fun setListener(listener: RequestClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemRequestBinding>, position: Int) {
        val request = dataList[position]
        updateLines(holder, position)
        holder.binding.rightIcon.setImageResource(request.statusId)
        holder.binding.frameLayout.setBackgroundResource(request.bgStatusId)
        holder.binding.leftIcon.setImageResource(request.showId)
        holder.binding.subtitleText.text = request.title
        bindStatus(holder, position)
        // The click listener is reset on each bind, and handleClick resolves the row when the icon
        // is tapped, not now.
        holder.binding.leftIcon.setOnClickListener { view: View ->
            handleClick(
                this,
                holder,
                view
            )
        }
    }

    // Counts up from the given elapsed milliseconds, showing it as hh:mm:ss every second
    internal class ElapsedTimer(private val elapsedMillis: Array<Long>, private val holder: BindingViewHolder<ItemRequestBinding>) :
        CountDownTimer(1000000000, 1000) {
        /**
         * The 1,000,000,000 ms total, about 11.5 days, keeps ticks coming once a second. Each tick
         * shows the current value and then adds a second. For example, 3725000 ms prints 01:02:05
         * and becomes 3726000. Hours are not capped at 24.
         */
        override fun onTick(millisUntilFinished: Long) {
            val elapsedText = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(elapsedMillis[0]),
                TimeUnit.MILLISECONDS.toMinutes(elapsedMillis[0]) % 60,
                TimeUnit.MILLISECONDS.toSeconds(elapsedMillis[0]) % 60
            )
            elapsedMillis[0] = elapsedMillis[0] + 1000
            holder.binding.titleText.text = elapsedText
        }

        override fun onFinish() {}
    }
}
