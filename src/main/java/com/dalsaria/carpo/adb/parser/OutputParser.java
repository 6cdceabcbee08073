/*
 * Base for the adb output parsers. parse returns null for null or empty input, strips leading
 * daemon notice lines from the caller's list in place, then hands the rest to the subclass's
 * createResult, which may receive an empty list after stripping. Subclasses call collectOutput to
 * fold unrecognised output into errMsg.
 */
package com.dalsaria.carpo.adb.parser;

import com.dalsaria.carpo.adb.result.BaseCmdBean;

import java.util.ArrayList;
import java.util.List;

public abstract class OutputParser<T extends BaseCmdBean> {
    private final String DEAMON_MARKER = "* daemon";

    /**
     * 去掉头部的以*开头的daemon信息
     *
     * @param outputLines 结果行
     */
    private void stripDaemonLines(List<String> outputLines) {
        // Leading marker lines are counted first and removed afterwards, because removing inside
        // the for-each loop would throw ConcurrentModificationException; each removal of index 0
        // drops one leading line.
        List<Integer> indices = new ArrayList<>();
        int index = 0;
        for (String line : outputLines) {
            if (line.startsWith(DEAMON_MARKER)) {
                indices.add(new Integer(index));
                index++;
            } else {
                break;
            }
        }

        for (@SuppressWarnings("unused") Integer i : indices) {
            outputLines.remove(0);
        }
    }

    public T parse(List<String> outputLines) {
        if (outputLines == null || outputLines.isEmpty()) {
            return null;
        }
        // Remove any leading daemon lines
        stripDaemonLines(outputLines);

        return createResult(outputLines);
    }

    /**
     * 解析结果行来获取具体的结果
     *
     * @param outputLines 结果行
     * @return 结果
     */
    public abstract T createResult(List<String> outputLines);

    /**
     * 收集结果行，拼接后作为错误信息
     *
     * @param outputLines 结果行
     * @param output      结果对象
     */
    public void collectOutput(List<String> outputLines, T output) {
        // Lines are joined with no separator, so ["a", "b"] becomes "ab".
        StringBuffer errBuilder = new StringBuffer();
        for (String line : outputLines) {
            errBuilder.append(line);
        }
        output.setErrMsg(errBuilder.toString());
    }
}
