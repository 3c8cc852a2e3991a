/*
 * Abstract base binding for a layout with two TableRow views, three RecyclerView lists, an icon, a
 * shaped image, a frame and a title text. All are kept as final fields, which the constructor
 * assigns once in its parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TableRowBinding extends BindingBase {
    public final TableRow firstRow;
    public final AppCompatImageView iconImageView;
    public final ShapeableImageView shapeImageView;
    public final FrameLayout frameLayout;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final TextView titleText;
    public final TableRow secondRow;
    /**
     * The three RecyclerView arguments are stored in first, second, third order under matching
     * field names, so a subclass must pass them in that order.
     */
    public TableRowBinding(Object obj,View view,TableRow firstRow,AppCompatImageView iconImageView,ShapeableImageView shapeImageView,
                           FrameLayout frameLayout,RecyclerView firstRecycler,RecyclerView secondRecycler,RecyclerView thirdRecycler,
                           TextView titleText,TableRow secondRow){
        super(obj, view, 0);
        this.firstRow=firstRow;
        this.iconImageView=iconImageView;
        this.shapeImageView=shapeImageView;
        this.frameLayout=frameLayout;
        this.firstRecycler=firstRecycler;
        this.secondRecycler=secondRecycler;
        this.thirdRecycler=thirdRecycler;
        this.titleText=titleText;
        this.secondRow=secondRow;
    }
    public static final int bindingVersion=0;
}
