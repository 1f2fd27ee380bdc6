// Stand-in for the host platform's result of saving parameters; the stand-in's save always succeeds.
package kd.bos.entity.param;

public class ParamOperationResult {
}
