package com.rensatra.core.manager.data.source;

import com.rensatra.core.manager.data.model.ResultStatus;

// Ordinal lookup tables used by switches over ResultStatus.
public final class ResultStatusSwitchMap {
    public static final int[] $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus = new int[ResultStatus.values().length];
    public static final int[] $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$;
    public static final int[] $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$;

    static {
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus[ResultStatus.IDLE.ordinal()] = 1;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus[ResultStatus.LOADING.ordinal()] = 2;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus[ResultStatus.ERROR.ordinal()] = 3;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 4;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$ = new int[ResultStatus.values().length];
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$[ResultStatus.IDLE.ordinal()] = 1;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$[ResultStatus.LOADING.ordinal()] = 2;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$[ResultStatus.ERROR.ordinal()] = 3;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$[ResultStatus.SUCCESS.ordinal()] = 4;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$[ResultStatus.IDLE.ordinal()] = 1;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$[ResultStatus.LOADING.ordinal()] = 2;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$[ResultStatus.ERROR.ordinal()] = 3;
        $SwitchMap$com$catalyst$core$manager$data$model$ResultStatus$$[ResultStatus.SUCCESS.ordinal()] = 4;
    }
}
