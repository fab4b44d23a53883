/*
 * Holds three identical int tables indexed by ResourceStatus ordinal, mapping IDLE, LOADING, ERROR
 * and SUCCESS to 1 through 4, so a switch can branch on these small fixed numbers instead of on
 * the ordinal itself.
 */
package com.rensatra.core.manager.data.source;

import com.rensatra.core.manager.data.model.ResourceStatus;

// Ordinal lookup tables used by switches over ResultStatus.
public final class ResultStatusSwitchMap {
    /**
     * Each table is sized by values().length, so it has one slot per ResourceStatus constant; any
     * constant not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus = new int[ResourceStatus.values().length];
    public static final int[] $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$;
    public static final int[] $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$;

    static {
        // Whatever ordinal IDLE has, that slot holds 1, and SUCCESS's slot holds 4, in all three
        // tables.
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus[ResourceStatus.IDLE.ordinal()] = 1;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus[ResourceStatus.LOADING.ordinal()] = 2;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus[ResourceStatus.ERROR.ordinal()] = 3;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus[ResourceStatus.SUCCESS.ordinal()] = 4;
        // The two later final fields are assigned only in this block, exactly once when the class
        // initializes, and get the same four values as the first table.
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$ = new int[ResourceStatus.values().length];
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$[ResourceStatus.IDLE.ordinal()] = 1;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$[ResourceStatus.LOADING.ordinal()] = 2;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$[ResourceStatus.ERROR.ordinal()] = 3;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$[ResourceStatus.SUCCESS.ordinal()] = 4;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$ = new int[ResourceStatus.values().length];
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$[ResourceStatus.IDLE.ordinal()] = 1;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$[ResourceStatus.LOADING.ordinal()] = 2;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$[ResourceStatus.ERROR.ordinal()] = 3;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$[ResourceStatus.SUCCESS.ordinal()] = 4;
    }
}
