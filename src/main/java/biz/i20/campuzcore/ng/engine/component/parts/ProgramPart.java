/*
 * Looks up a program entity by the program id from the part's database when it is built, and wraps
 * it in a Program. The field stays null when the id is missing or no entity is found, and
 * isDisplayable reports whether a program was found. createView inflates the bound layout and
 * binds this part as its item. onViewCreated then fills in the program name and loads the program
 * badge into the image view. onViewCreated uses binding, so createView must run first.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.ui.binding.PartialProgramBinding;
import app.ui.component.ViewComponent;
import app.program.component.ProgramDelegate;
import app.ui.util.ViewUtilsKt;
import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.program.Program;

public final class ProgramPart extends ComponentPart {

    private final Program program;

    private PartialProgramBinding binding;

    @Override
    public boolean isDisplayable() {
        return program != null;
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
        this.binding = DataBindingUtil.inflate(
                inflater,
                LayoutIds.partial_program,
                parent,
                false
        );
        binding.setItem(this);
        setRoot(binding.getRoot());
        return getRoot();
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        Program p = this.program;

        if (p != null) {
            ViewUtilsKt.setTextOrGone(binding.titleView, (CharSequence) p.getName());

            ProgramDelegate.INSTANCE.loadBadgeInto(
                    p.getProgramId(),
                    binding.imageView
            );
        }
    }

    public ProgramPart(ViewComponent parentComponent) {
        super(parentComponent);
        Number n = getDatabase().getProgramId();
        EntityObject entityObject = null;

        if (n != null) {
            // intValue narrows the id to an int for the lookup, so a larger value such as a long
            // beyond int range would wrap around.
            int id = n.intValue();

            entityObject = ContentManager.Companion.getEntityOfType("program", id);
        }

        program = (entityObject != null)? new Program(entityObject) : null;
    }
}
