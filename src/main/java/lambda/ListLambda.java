package lambda;

import java.util.List;

import functions.Mapper;

/**
 * The title of a tab with arguments, by kind: 1 a hashtag tab's tags, each after a '#'; 2 a list
 * tab's list title, its second argument.
 */
public final class ListLambda implements Mapper {
    public final int kind;
    public final List<String> arguments;

    public ListLambda(int kind, List<String> arguments) {
        this.kind = kind;
        this.arguments = arguments;
    }

    @Override
    public Object apply(Object context) {
        if (kind == 1) {
            return collections.Joining.join(arguments, " ", null, null, tag -> "#" + tag, 0);
        }
        return arguments.size() > 1 ? arguments.get(1) : "";
    }
}
